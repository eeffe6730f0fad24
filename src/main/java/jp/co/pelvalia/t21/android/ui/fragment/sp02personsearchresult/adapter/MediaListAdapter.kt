/*
 * Configures SearchConditionAdapter with lambdas that read mediaCode, def, mediaName and num from
 * MediaEntryModel rows and write def from a CheckState; rows of other types yield empty strings.
 * checkedItem keeps the rows whose def maps to CHECKED, and mediaCodes maps them to codes, with
 * null becoming "". updateCounts copies per-media counts into num and then redraws the list.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult.adapter

import jp.co.pelvalia.t21.android.condition.adapter.SearchConditionAdapter
import jp.co.pelvalia.t21.android.model.api.JinjiSearchCountModel
import jp.co.pelvalia.t21.android.model.api.JinjiSearchInitSettingModel.PersonModel.MediaGrpEntryModel.MediaEntryModel
import jp.co.pelvalia.t21.android.ui.view.CheckState
import jp.co.pelvalia.t21.android.ui.view.toCheckState

class MediaListAdapter(onCheckedChangeListener: (Int) -> Unit) : SearchConditionAdapter(
    onCheckedChangeListener,
    { if (this is MediaEntryModel) mediaCode ?: "" else "" },
    { 0 },
    { ((this as? MediaEntryModel)?.def).toCheckState() },
    { state: CheckState ->
        if (this is MediaEntryModel) def = state.toDef()
    },
    { if (this is MediaEntryModel) mediaName ?: "" else "" },
    { if (this is MediaEntryModel) "${num}" else "" },
    { true },
    { false },
    { },
    { emptyList() }
) {
    /**
     * チェックオンの行のメディアコードをリストで返却する。
     */
    override val List<Any>?.mediaCodes: List<String>
        get() = checkedItem.map { (it.mediaCode) ?: "" }

    /**
     * 各行の選択結果をリストで返却する。（チェックオン）
     */
    override val List<Any>?.checkedItem: List<MediaEntryModel>
        get() = this?.filterIsInstance<MediaEntryModel>()?.filter { it.def.toCheckState() == CheckState.CHECKED } ?: emptyList()

    /**
     * 各行のメディア検索結果件数を更新する。
     */
    override fun updateCounts(result: Any): Unit {
        // Any other result type is ignored and nothing is redrawn.
        if (result !is JinjiSearchCountModel) return
        for (conditionModel in currentList) {
            if (conditionModel !is MediaEntryModel) continue
            // Counts are matched by mediaCode. A media with no matching entry, or a null person or
            // result, gets 0.
            conditionModel.num = result.person?.result?.find {
                it.mediaCode == conditionModel.mediaCode
            }?.count ?: 0
        }
        // Redraws the whole list, since any row's num may have changed.
        notifyDataSetChanged()
    }
}

/*
 * Connects company-search media groups and their media to the shared search-condition adapter. It
 * does this by passing in this package's stateless accessors for keys, view types, check and
 * expand states, labels and counts. Each time a count response arrives, updateCounts fills in
 * every media count and then sums those counts into the group rows before redrawing.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult

import jp.co.pelvalia.t21.android.condition.adapter.SearchConditionAdapter
import jp.co.pelvalia.t21.android.model.api.CompanySearchConditionModel.CompanyModel.MediaEntryModel
import jp.co.pelvalia.t21.android.model.api.CompanySearchConditionModel.CompanyModel.MediaGrpEntrySubModel
import jp.co.pelvalia.t21.android.model.api.CompanySearchResultCountModel
import jp.co.pelvalia.t21.android.ui.view.CheckState
import jp.co.pelvalia.t21.android.ui.view.toCheckState

class CompanySearchResultAdapter(
        onCheckedChangeListener: (Int) -> Unit
)
    : SearchConditionAdapter(
        onCheckedChangeListener,
        IdKeyFunction,
        ViewTypeFunction,
        CheckStateFunction,
        CheckStateSetter,
        TextFunction,
        NumFunction,
        IsNotGroupFunction,
        ExpandedFunction,
        ExpandStateSetter,
        MediaChildrenFunction
) {

    /**
     * メディアを集めてきてフィルタする
     */
    override fun filterSelectedMedia(list: List<Any>?):
            List<MediaEntryModel> {
        // The caller must pass a non-null list that holds only group rows. A media counts as
        // selected when its def maps to anything other than NO_CHECK.
        return (list as List<MediaGrpEntrySubModel>).flatMap { it.media.orEmpty() }
                .filter { it.def.toCheckState() != CheckState.NO_CHECK }
    }


    /**
     * 件数をロードする
     */
    override fun updateCounts(countModel: Any) {
        val model = countModel as CompanySearchResultCountModel
        // メディアの件数を埋める
        sourceList.filterIsInstance<MediaEntryModel>().forEach {
            // A media whose code is missing from the response gets 0 instead of keeping its old
            // count.
            it.num = model.company?.result?.firstOrNull { m ->
                m.mediaCode == it.mediaCode
            }?.count ?: 0
        }

        // グループの件数を埋める
        currentList.filterIsInstance<MediaGrpEntrySubModel>().forEach {
            // Groups are summed after their media, so the totals use the fresh counts. For
            // example, media with 3, null and 5 give 8, and a group with no media list gets null.
            it.num = it.media?.map { m -> m.num ?: 0 }?.sum()
        }

        // Counts can change on every row, so the whole list is redrawn.
        notifyDataSetChanged()
    }

}

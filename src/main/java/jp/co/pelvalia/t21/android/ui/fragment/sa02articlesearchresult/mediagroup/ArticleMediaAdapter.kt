/*
 * Configures the generic search-condition list adapter for a three-level media tree made of
 * second-level groups, third-level groups and media entries. Each lambda passed to the base
 * constructor runs with an item as receiver and branches on its concrete type. It supplies that
 * item's key, level, check state, label, count, expand flag or children, and unknown types fall
 * back to empty or neutral values. Selections are read back as media entries or codes, and
 * updateCounts fills counts bottom-up from a search count response before redrawing the rows.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa02articlesearchresult.mediagroup

import jp.co.pelvalia.t21.android.condition.adapter.SearchConditionAdapter
import jp.co.pelvalia.t21.android.condition.adapter.isOne
import jp.co.pelvalia.t21.android.condition.adapter.toFlagString
import jp.co.pelvalia.t21.android.model.api.ArticleSearchDisplayModel.ArticleModel.MediaGrpEntryModel.MediaGrpEntrySubModel
import jp.co.pelvalia.t21.android.model.api.ArticleSearchDisplayModel.ArticleModel.MediaGrpEntryModel.MediaGrpEntrySubModel.MediaGrpEntrySubSubModel
import jp.co.pelvalia.t21.android.model.api.ArticleSearchDisplayModel.ArticleModel.MediaGrpEntryModel.MediaGrpEntrySubModel.MediaGrpEntrySubSubModel.MediaEntryModel
import jp.co.pelvalia.t21.android.model.api.SearchCountModel
import jp.co.pelvalia.t21.android.ui.view.CheckState

/**
 * The listener is passed unchanged to the base adapter, and every other behaviour is fixed here;
 * items of other types get an empty key, level -1 and NO_CHECK.
 */
class ArticleMediaAdapter(onCheckedChangeListener: (Int) -> Unit)
    : SearchConditionAdapter(
        onCheckedChangeListener,
        { val item = this;
            /**
             * Groups are keyed by id and media by mediaCode; a null becomes an empty string, so
             * items with null keys share the same key.
             */
            when (item) {
                is MediaGrpEntrySubModel -> item.id ?: ""
                is MediaGrpEntrySubSubModel -> item.id ?: ""
                is MediaEntryModel -> item.mediaCode ?: ""
                else -> ""
            }
        },
        // 0: 第2階層グループ, 1: 第3階層グループ, 2: 媒体
        { val item = this;
            when (item) {
                is MediaGrpEntrySubModel -> 0
                is MediaGrpEntrySubSubModel -> 1
                is MediaEntryModel -> 2
                else -> -1
            }
        },
        { val item = this;
            // The getter and setter both go through the same state property on each type; the
            // setter has no else branch, so writes to other types are silently dropped.
            when (item) {
                is MediaGrpEntrySubModel -> item.state
                is MediaGrpEntrySubSubModel -> item.state
                is MediaEntryModel -> item.state
                else -> CheckState.NO_CHECK
            }
        },
        { state: CheckState -> val item = this;
            when (item) {
                is MediaGrpEntrySubModel -> item.state = state
                is MediaGrpEntrySubSubModel -> item.state = state
                is MediaEntryModel -> item.state = state
            }
        },
        { val item = this;
            // Groups display their text, while media display mediaName.
            when (item) {
                is MediaGrpEntrySubModel -> item.text ?: ""
                is MediaGrpEntrySubSubModel -> item.text ?: ""
                is MediaEntryModel -> item.mediaName ?: ""
                else -> ""
            }
        },
        { val item = this;
            // The count is formatted with toString, so zero displays as "0" rather than blank.
            when (item) {
                is MediaGrpEntrySubModel -> item.num.toString()
                is MediaGrpEntrySubSubModel -> item.num.toString()
                is MediaEntryModel -> item.num.toString()
                else -> ""
            }
        },
        { val item = this; item !is MediaGrpEntrySubModel && item !is MediaGrpEntrySubSubModel },
        { val item = this;
            // Only the two group types can expand, and media entries always report collapsed.
            when (item) {
                is MediaGrpEntrySubModel -> item.expandState.isOne()
                is MediaGrpEntrySubSubModel -> item.expandState.isOne()
                else -> false
            }
        },
        { expanded: Boolean -> val item = this;
            // The flag is stored as a string through toFlagString and read back through isOne by
            // the getter above.
            when (item) {
                is MediaGrpEntrySubModel -> item.expandState = expanded.toFlagString()
                is MediaGrpEntrySubSubModel -> item.expandState = expanded.toFlagString()
            }
        },
        { val item = this;
            // A second-level group yields mediaGrp and a third-level group yields media; null
            // lists and media entries give an empty list, so leaves have no children.
            when (item) {
                is MediaGrpEntrySubModel -> item.mediaGrp ?: emptyList()
                is MediaGrpEntrySubSubModel -> item.media ?: emptyList()
                else -> emptyList()
            }
        }
) {

    // The element type is not checked by this cast, so callers must pass the list of top-level
    // second-level groups.
    fun getMediaEntries(allItems: List<Any>?): List<MediaEntryModel> {
        // 掲載媒体選択結果を取得する
        return (allItems as List<MediaGrpEntrySubModel>).getSelectedMedia()
    }

    @JvmName("getSelectedMediaCodes") // the base's mediaCodes property has the JVM name getMediaCodes
    fun getMediaCodes(allItems: List<Any>?): List<String> {
        // A media entry with a null mediaCode contributes an empty string.
        return getMediaEntries(allItems as List<MediaGrpEntrySubModel>).map { it.mediaCode.orEmpty() }
    }

    /**
     * 掲載媒体の件数を更新する
     */
    override fun updateCounts(countModel: Any) {

        // Other count types are ignored and leave the counts unchanged. The passes run leaves
        // first because each group sums its children's num. For example, media counts of 3 and 4
        // give their third-level group 7, and groups of 7 and 2 give their parent 9. A media code
        // missing from the response counts as 0.
        if (countModel !is SearchCountModel) return

        // MediaEntryModelのNumを設定
        sourceList.filterIsInstance<MediaEntryModel>().forEach { item ->
            item.num = countModel.article?.result?.firstOrNull { it.mediaCode == item.mediaCode }?.count ?: 0
        }

        // MediaGrpEntrySubSubModelのNumを設定
        sourceList.filterIsInstance<MediaGrpEntrySubSubModel>().forEach { item ->
            item.num = item.media?.map { it.num }?.sum() ?: 0
        }

        // MediaGrpEntrySubModelのNumを設定
        currentList.filterIsInstance<MediaGrpEntrySubModel>().forEach { item ->
            item.num = item.mediaGrp?.map { it.num }?.sum() ?: 0
        }

        // Numの表示を更新するため、Viewを再描画する
        notifyItemRangeChanged(0, currentList.size)
    }
}

/*
 * Builds the rows of a person search condition accordion from one fixed, mixed list in which
 * strings are section title rows and Item objects are condition rows. fillItem reads a
 * PSND021ParamsModel, looks up the selected IDs in the option lists of
 * JinjiSearchInitSettingModel, and writes the resulting text into the matching Item in place. init
 * runs it for all rows, and refreshItem runs it for one row and then notifies. Condition rows are
 * bound by the onBindContent callback.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import jp.co.pelvalia.t21.android.databinding.ItemPersonnelSearchDetailConditionContentBinding
import jp.co.pelvalia.t21.android.databinding.ItemPersonnelSearchDetailConditionTitleBinding
import jp.co.pelvalia.t21.android.model.api.JinjiSearchInitSettingModel
import jp.co.pelvalia.t21.android.model.api.SearchConditionItem
import jp.co.pelvalia.t21.android.model.old.PSND021ParamsModel
import jp.co.pelvalia.t21.android.ui.fragment.sa02articlesearchresult.mediagroup.BindingViewHolder
import jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult.getTitleById
import jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult.joinTitles

/**
 * 人事検索結果アコーディオンのadapter
 */
class PersonSearchDetailConditionAdapter(private val onBindContent: (ItemPersonnelSearchDetailConditionContentBinding, Item, Int) -> Unit,
                                         private val jinjiSearchInitSettingModel: JinjiSearchInitSettingModel, paramsModel: PSND021ParamsModel) : RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>>() {

    /**
     * Order is the contract: fillItem picks each condition by a hard-coded index (1 name, 3
     * company, 5 to 11 details), so moving an entry shifts every mapping and the position given to
     * onBindContent.
     */
    private val items: MutableList<Any> = mutableListOf("氏名",
        Item("", ""), "会社名",
        Item("", ""),
        "詳細条件",
        Item("勤務先所在地", ""),
        Item("業種", ""),
        Item("電話番号", ""),
        Item("生年", ""),
        Item("出身校", ""),
        Item("出身地", ""),
        Item("並び順", ""))

    init {
        fillFromModel(paramsModel)
    }

    /**
     * Runs from init, before the adapter can be observed, so it does not notify; fillItem leaves
     * the String rows unchanged anyway.
     */
    private fun fillFromModel(model: PSND021ParamsModel) {
        items.indices.forEach {
            if (it != 2 && it != 4) {
                fillItem(it, model, false)
            }
        }
    }

    /**
     * Positions holding a String fall through unchanged; updateItem decides whether RecyclerView
     * rebinds the row.
     */
    private fun fillItem(position: Int, model: PSND021ParamsModel, updateItem: Boolean) {
        if (items[position] is Item) {
            val item = items[position] as Item
            val list: List<SearchConditionItem>?
            if (position == 1) {
                // The typed name becomes the title, the existing title is kept when psnam is null,
                // and the content is getTitleById over psnamAgree.
                model.psnam?.let { item.title = it }
                list = jinjiSearchInitSettingModel.person?.psnamAgree
                item.content = getTitleById(list, model.psnamAgree)
            } else if (position == 3) {
                model.cpnam?.let { item.title = it }
                list = jinjiSearchInitSettingModel.person?.cpnamAgree
                item.content = getTitleById(list, model.cpnamAgree)
            } else {
                when (position) {
                    // Multi-select conditions are joined by joinTitles; without a person section,
                    // the list passed is null.
                    5 -> {
                        list = jinjiSearchInitSettingModel.person?.compAddr
                        item.content = joinTitles(list, model.compAddr)
                    }
                    6 -> {
                        list = jinjiSearchInitSettingModel.person?.bizType
                        item.content = joinTitles(list, model.bizType)
                    }
                    7 -> item.content = model.compTelno
                    8 -> {
                        var byFrom = model.byFrom
                        var byTo = model.byTo
                        // Birth year range: a 4-character year gets 年 appended and both ends are
                        // joined by ~, e.g. byFrom "1970" and byTo "" give "1970年~", while both
                        // empty give an empty string instead of a lone ~.
                        if (byFrom.isNotEmpty() && byFrom.length == 4) {
                            byFrom += "年"
                        }
                        if (byTo.isNotEmpty() && byTo.length == 4) {
                            byTo += "年"
                        }
                        item.content = when {
                            byFrom.isEmpty() && byTo.isEmpty() -> ""
                            else -> "$byFrom~$byTo"
                        }
                    }
                    9 -> item.content = model.schoolName
                    10 -> {
                        list = jinjiSearchInitSettingModel.person?.homeTown
                        item.content = joinTitles(list, model.homeTown)
                    }
                    11 -> {
                        list = jinjiSearchInitSettingModel.person?.sort
                        item.content = getTitleById(list, model.sort)
                    }
                }
            }
        }
        // Only refreshItem passes true, so the initial fill sends no change events.
        if (updateItem) {
            notifyItemChanged(position)
        }
    }

    fun refreshItem(position: Int, paramsModel: PSND021ParamsModel) {
        fillItem(position, paramsModel, true)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Anything that is not a String is treated as an Item, which the casts in onBindViewHolder
     * rely on.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position] is String) TITLE_TYPE else CONTENT_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        val binding = if (viewType == CONTENT_TYPE) {
            ItemPersonnelSearchDetailConditionContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        } else {
            ItemPersonnelSearchDetailConditionTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
        if (getItemViewType(position) == CONTENT_TYPE) {
            val binding = holder.binding as ItemPersonnelSearchDetailConditionContentBinding
            onBindContent(binding, items[position] as Item, position)
        } else {
            (holder.binding as ItemPersonnelSearchDetailConditionTitleBinding).title = items[position] as String
        }
    }

    companion object {
        private const val CONTENT_TYPE = 0
        private const val TITLE_TYPE = 1
    }

    /**
     * Mutable so rows are edited in place and only notified, never replaced.
     */
    class Item(var title: String, var content: String)
}

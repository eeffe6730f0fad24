/*
 * Shows a tree of selectable search conditions as a flat RecyclerView list, reading and writing
 * item fields only through the lambdas passed in, so any item type can be used. setItems must be
 * called first: it collapses every node, maps each descendant id to its root in parentMap, and
 * builds sourceList, the whole tree flattened depth first, while currentList holds only the rows
 * on screen. Tapping the image expands or collapses a row by editing a copy of currentList and
 * dispatching a DiffUtil result. Tapping the checkbox flips the state, refreshes the row, its
 * shown descendants and its ancestors, then reports the checked total to onCheckedChangeListener.
 */
package jp.co.pelvalia.t21.android.condition.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.CheckBoxItemBinding
import jp.co.pelvalia.t21.android.ui.fragment.sa02articlesearchresult.mediagroup.BindingViewHolder
import jp.co.pelvalia.t21.android.ui.view.CheckState

abstract class SearchConditionAdapter(
    private val onCheckedChangeListener: (Int) -> Unit,
    private val idGetter: Any.() -> String,
    private val levelGetter: Any.() -> Int,
    private val stateGetter: Any.() -> CheckState,
    private val stateSetter: Any.(CheckState) -> Unit,
    private val titleGetter: Any.() -> String,
    private val countGetter: Any.() -> String,
    private val leafGetter: Any.() -> Boolean,
    private val expandGetter: Any.() -> Boolean,
    private val expandSetter: Any.(Boolean) -> Unit,
    private val childrenGetter: Any.() -> List<Any>
) : RecyclerView.Adapter<BindingViewHolder<CheckBoxItemBinding>>() {

    /**
     * 画面に表示されている=currentList
     * +から-を押したときにその下のデータを使う
     * */
    protected var currentList: List<Any> = emptyList()

    /**
     * 木構造全て=sourceList
     * */
    protected var sourceList: List<Any> = emptyList()
        /**
         * Only setItems replaces it; subclasses can read it but not assign it.
         */
        private set

    /**
     * 木構造のチェックをいれる際に使用
     * */
    private val parentMap = mutableMapOf<String, Any?>()

    /** 子孫のIDをすべてルート項目に対応付ける */
    private fun registerChildren(list: List<Any>, parent: Any) {
        // Each non-leaf is collapsed before its children are visited, and every node is mapped to
        // the root passed in rather than to its direct parent; findParent relies on this to start
        // its search at the root.
        list.forEach {
            if (!it.leafGetter()) {
                it.expandSetter(false)
                registerChildren(it.childrenGetter(), parent)
            }
            parentMap[it.idGetter()] = parent
        }
    }

    /**
     * Removes the parent's children from the shown list and recurses into non-leaf children that
     * have children, clearing each expand flag on the way so a later expand shows only one level.
     */
    private fun collapseDescendants(parent: Any, list: MutableList<Any>) {
        parent.expandSetter(false)
        list.removeAll(parent.childrenGetter())
        parent.childrenGetter().forEach {
            if (!it.leafGetter() && it.childrenGetter().isNotEmpty()) {
                collapseDescendants(it, list)
            }
        }
    }

    /**
     * Depth-first pre-order that ignores expand state, e.g. root A with children B (child C) and D
     * gives A, B, C, D.
     */
    private fun List<Any>.flatten(): List<Any> =
        flatMap {
            mutableListOf<Any>(it).apply {
                if (!it.leafGetter() && it.childrenGetter().isNotEmpty()) {
                    addAll(it.childrenGetter().flatten())
                }
            }
        }

    /** 展開表示されている子孫の数 */
    private fun Iterable<Any>.countCheckedLeaves(): Int {
        var size = 0
        forEach { child ->
            if (!child.leafGetter() && child.childrenGetter().isNotEmpty()) {
                // For each non-leaf with children, adds its child count only when expanded but
                // always recurses; one expanded node with three collapsed leaf children yields 3.
                if (child.expandGetter()) {
                    size += child.childrenGetter().size
                }
                size += child.childrenGetter().countCheckedLeaves()
            }
        }

        return size
    }

    private fun List<Any>.sumCheckedCounts(): Int {
        // Only checked leaves contribute, and toInt throws NumberFormatException on non-numeric
        // text; checked leaves with counts "3" and "5" give 8.
        return filter { it.leafGetter() && it.stateGetter() == CheckState.CHECKED }
            .map { it.countGetter().toInt() }
            .sum()
    }

    private fun Any.isRoot() = this.levelGetter() == 0

    /**
     * Roots have no parent; other nodes look up their root in parentMap and search down from it,
     * and an id missing from the map gives null.
     */
    private fun Any.findParent(): Any? {
        return if (this.isRoot()) {
            null
        } else {
            parentMap[this.idGetter()]?.findParentIn(this)
        }
    }

    private fun Any.findParentIn(child: Any): Any? {
        if (childrenGetter().contains(child)) {
            return this
        } else {
            var returnValue: Any? = null
            // The loop does not stop early, so if several subtrees match, the last match found is
            // returned.
            childrenGetter().forEach {
                val result = it.findParentIn(child)
                if (result != null) {
                    returnValue = result
                }
            }
            return returnValue
        }
    }

    private fun Any.notifyItemAndAncestors() {
        // Rows not currently shown are skipped, but the walk still continues up to the root.
        val index = currentList.indexOf(this)
        if (index != -1) {
            notifyItemChanged(index)
        }

        findParent()?.notifyItemAndAncestors()
    }

    fun setItems(list: List<Any>) {
        // The given items become the top level: each is collapsed, its descendants are registered
        // under it, and it is mapped to null as a root; the shown list is a copy, so expanding
        // never alters the caller's list.
        currentList = list.toMutableList().also { list ->
            list.forEach {
                it.expandSetter(false)
                registerChildren(it.childrenGetter(), it)
                parentMap[it.idGetter()] = null
            }
        }
        // Built after every expand flag is cleared; since flatten ignores expand state, this holds
        // every node.
        sourceList = list.flatten()
        notifyDataSetChanged()
    }

    fun setAllState(state: CheckState) {
        // Every node, parent or leaf, gets the same state, so getAllState afterwards returns that
        // state.
        sourceList.forEach {
            it.stateSetter(state)
        }
        notifyDataSetChanged()
        onCheckedChangeListener.invoke(sourceList.sumCheckedCounts())
    }

    override fun onBindViewHolder(holder: BindingViewHolder<CheckBoxItemBinding>, position: Int) {
        val binding = holder.binding
        val item = currentList[position]

        binding.index = item.levelGetter()
        binding.checked = item.leafGetter()
        binding.item = item.stateGetter()
        binding.subtitle = item.titleGetter()
        binding.title = item.countGetter()
        binding.enabled = item.expandGetter()
        binding.imageView.setOnClickListener {
            if (!item.leafGetter() && item.childrenGetter().isNotEmpty()) {
                // The position is read at click time because rows inserted or removed above shift
                // it after binding.
                val itemPosition = holder.adapterPosition
                currentList.toMutableList().let {
                    if (!item.expandGetter()) {
                        item.expandSetter(true)
                        // Children are inserted right below the parent; they were collapsed
                        // earlier, so only one level appears.
                        it.addAll(itemPosition + 1, item.childrenGetter())
                    } else {
                        collapseDescendants(item, it)
                    }
                    // Identity is equals in DiffCallback and contents compare only id and title,
                    // so a changed check state or expand flag alone does not mark a row as
                    // changed.
                    val diffResult = DiffUtil.calculateDiff(
                        DiffCallback(currentList, it) { oldItem, newItem ->
                            oldItem.idGetter() == newItem.idGetter() &&
                                    oldItem.titleGetter() == newItem.titleGetter()
                        }
                    )
                    currentList = it
                    diffResult.dispatchUpdatesTo(this)
                }

                // The tapped row stays the same in the diff, so it is refreshed here to show its
                // new expand flag.
                notifyItemChanged(itemPosition)
            }
        }

        binding.checkBox.setOnClickListener {
            // Any state other than NO_CHECK, including NOT_ALL, becomes NO_CHECK; only NO_CHECK
            // becomes CHECKED.
            val state = if (item.stateGetter() == CheckState.NO_CHECK) {
                CheckState.CHECKED
            } else {
                CheckState.NO_CHECK
            }

            val itemPosition = holder.adapterPosition

            item.stateSetter(state)
            // Refreshes the tapped row plus the count from countCheckedLeaves; a row expanded to
            // three collapsed children refreshes four rows.
            notifyItemRangeChanged(itemPosition, listOf<Any>(item).countCheckedLeaves() + 1)
            // Redraws ancestors from the direct parent up to the root.
            item.findParent()?.notifyItemAndAncestors()
            // The total is computed over every node in sourceList, not only the shown rows.
            onCheckedChangeListener.invoke(sourceList.sumCheckedCounts())
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<CheckBoxItemBinding> {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = DataBindingUtil.inflate<CheckBoxItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_search_condition,
            parent,
            false
        )
        return BindingViewHolder(binding)
    }

    override fun getItemCount(): Int = currentList.size

    fun getAllState(): CheckState {
        return when {
            // With an empty sourceList the first check is true, so CHECKED is returned.
            sourceList.all { it.stateGetter() == CheckState.CHECKED } -> CheckState.CHECKED
            sourceList.all { it.stateGetter() == CheckState.NO_CHECK } -> CheckState.NO_CHECK
            else -> CheckState.NOT_ALL
        }
    }

    /**
     * Compares the shown list before and after an expand or collapse; checker decides content
     * equality.
     */
    private class DiffCallback<T : Any>(
        private val oldList: List<T>,
        private val newList: List<T>,
        private val checker: (T, T) -> Boolean
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Items match only when equal by equals, which is reference identity for items without
            // an override.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            checker.invoke(oldList[oldItemPosition], newList[newItemPosition])

    }

    /** 選択中のメディアを返す。 */
    open fun filterSelectedMedia(list: List<Any>?): List<Any> = emptyList()

    /** チェックオンの行。 */
    open val List<Any>?.checkedItem: List<Any>
        get() = emptyList()

    /** チェックオンの行のメディアコード。 */
    open val List<Any>?.mediaCodes: List<String>
        get() = emptyList()

    /** 検索結果件数を各行に反映する。 */
    abstract fun updateCounts(countModel: Any)
}

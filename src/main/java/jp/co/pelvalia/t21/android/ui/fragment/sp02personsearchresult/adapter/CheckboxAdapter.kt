/*
 * Shows one row per label in items, with its checked state held at the same index of chosen. The
 * constructor requires both arrays to be the same length. Tapping a row flips its flag, redraws
 * the row, then calls onCheckedChange with this adapter as receiver. setChecked changes a flag and
 * redraws the row without calling back. chosen is written in place, so the caller's array sees
 * every change.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.pelvalia.t21.android.databinding.ItemCheckboxListBinding
import jp.co.pelvalia.t21.android.ui.fragment.sa02articlesearchresult.mediagroup.BindingViewHolder

/**
 * An [RecyclerView.Adapter] implementation for list of checkbox.
 */
class CheckboxAdapter(
    private val items: Array<String>,
    private val chosen: BooleanArray,
    private val onCheckedChange: CheckboxAdapter.(Int, Boolean) -> Unit,
) : RecyclerView.Adapter<BindingViewHolder<ItemCheckboxListBinding>>() {
    init {
        // Any mismatch throws at construction rather than failing later in onBindViewHolder.
        if (items.size != chosen.size) {
            throw IllegalArgumentException("chosen size must be the same as items size")
        }
    }

    fun setChecked(position: Int, checked: Boolean) {
        // A position outside the array throws instead of being ignored.
        if (position in chosen.indices) {
            chosen[position] = checked
            notifyItemChanged(position)
        } else {
            throw IllegalArgumentException("error position: $position")
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindingViewHolder<ItemCheckboxListBinding> {
        return ItemCheckboxListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).run {
            BindingViewHolder(this)
        }
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemCheckboxListBinding>,
        position: Int,
    ) {
        val binding = holder.binding
        binding.label = items[position]
        binding.checked = chosen[position]
        binding.root.setOnClickListener {
            // chosen is read when the tap happens, not at bind time, so each tap flips the current
            // value, e.g. false becomes true.
            val checked = !chosen[position]
            chosen[position] = checked
            notifyItemChanged(position)
            // Runs after the state is stored and the row redrawn, so the callback gets the new
            // value and may call setChecked through its receiver.
            onCheckedChange(this, position, checked)
        }
    }

    override fun getItemCount(): Int = items.size
}

/*
 * Generic ViewHolder that keeps the data binding of its row view for adapters.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa02articlesearchresult.mediagroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder<DB : ViewDataBinding>(val binding: DB) : RecyclerView.ViewHolder(binding.root)

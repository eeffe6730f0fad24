/*
 * RecyclerView holder keeping a row's data binding for adapters to cast.
 */
package jp.co.pelvalia.t21.android.ui.fragment.km01clippingaddto

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

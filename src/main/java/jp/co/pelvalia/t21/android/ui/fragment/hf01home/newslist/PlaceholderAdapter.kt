/*
 * Supplies a RecyclerView adapter that has no items. Since getItemCount always returns 0, no
 * holders are bound.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hf01home.newslist

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class PlaceholderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Each holder wraps the parent's root view instead of a new item view.
        return PlaceholderViewHolder(parent, parent.rootView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    override fun getItemCount(): Int = 0

    class PlaceholderViewHolder(group: ViewGroup, v: View) : RecyclerView.ViewHolder(v)

}

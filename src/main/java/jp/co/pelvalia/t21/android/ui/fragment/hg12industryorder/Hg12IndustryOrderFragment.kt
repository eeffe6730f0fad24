/*
 * Shows the industry list for reordering by vertical drag, and each drag step is applied to the
 * adapter's list at once. Leaving through the toolbar's navigation button saves the order through
 * the view model before navigating up. When the fragment is destroyed, it sets a result code on
 * the host activity.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hg12industryorder

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.ToolbarListBinding
import jp.co.pelvalia.t21.android.ui.base.BaseFragment

class Hg12IndustryOrderFragment :
    BaseFragment<ToolbarListBinding, Hg12IndustryOrderViewModel>(
        Hg12IndustryOrderViewModel::class.java,
        R.layout.fragment_hg12_industry_order
    ) {

    override fun initData() {}

    override fun initView() {
        binding.toolbar.onNavClick = {
            viewModel.saveOrder()
            findNavController().navigateUp()
        }
        // Each non-null emission builds a new adapter around the emitted list, so later drags
        // change that list.
        observeNonNull(viewModel.industryList) {
            binding.orderRecyclerView.adapter =
                IndustryOrderAdapter(it)
        }
        // Drag directions are up and down, and the swipe directions are 0, so swiping never
        // starts.
        val callback = object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                (recyclerView.adapter as? IndustryOrderAdapter)?.moveItem(viewHolder.adapterPosition, target.adapterPosition)
                return true
            }

            // Swiping is disabled; items can only be dragged.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }
        }
        ItemTouchHelper(callback).attachToRecyclerView(binding.orderRecyclerView)
    }

    override fun onDestroy() {
        // The result code is set only while the fragment is still attached to an activity.
        activity?.setResult(102)
        super.onDestroy()
    }
}

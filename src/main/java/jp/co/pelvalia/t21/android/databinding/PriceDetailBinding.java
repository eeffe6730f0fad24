/*
 * Concrete binding for a price-detail layout with no variables or observed fields. The public
 * constructor maps the inflated view tree into a 16-slot array, hands slots 1 to 15 to the
 * superclass as typed views and keeps slot 0 as the root. The dirty flags only track whether a
 * rebind is pending: executeBindings clears them without writing to any view, so the views keep
 * whatever the layout or other code gives them.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.ui.view.MaxHeightRecyclerView;

public class PriceDetailBinding extends jp.co.pelvalia.t21.android.databinding.DialogCheckPriceReadLaterBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending from construction; the
     * constructor's invalidateAll then narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public PriceDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private PriceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[12], (ImageView) bindings[7], (TextView) bindings[11], (TextView) bindings[9], (ConstraintLayout) bindings[3], (TextView) bindings[5], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[10], (TextView) bindings[14], (TextView) bindings[2], (TextView) bindings[15], (MaxHeightRecyclerView) bindings[8], (TextView) bindings[13], (TextView) bindings[1], (TextView) bindings[6]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is taken by the root, so the
        // ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text_view, 1);
        sViewsWithIds.put(R.id.news_count_text_view, 2);
        sViewsWithIds.put(R.id.detail_price_layout, 3);
        sViewsWithIds.put(R.id.detail_total_price_layout, 4);
        sViewsWithIds.put(R.id.detail_title_text_view, 5);
        sViewsWithIds.put(R.id.total_price_text_view, 6);
        sViewsWithIds.put(R.id.chevron_image_view, 7);
        sViewsWithIds.put(R.id.price_recycler_view, 8);
        sViewsWithIds.put(R.id.clipping_title_text_view, 9);
        sViewsWithIds.put(R.id.flipping_folder_layout, 10);
        sViewsWithIds.put(R.id.clipping_folder_text_view, 11);
        sViewsWithIds.put(R.id.arrow_open_image_view, 12);
        sViewsWithIds.put(R.id.tips_text_view, 13);
        sViewsWithIds.put(R.id.negative_text_view, 14);
        sViewsWithIds.put(R.id.positive_text_view, 15);
    }

    /**
     * Marks the binding dirty and schedules a rebind, which later runs executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and stores nothing, returning true in every case.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flags; there are no expressions to evaluate, so hasPendingBindings
     * turns false once this runs.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

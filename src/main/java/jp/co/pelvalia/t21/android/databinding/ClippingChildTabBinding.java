/*
 * Binds a layout whose root is a CoordinatorLayout holding an app bar with a toolbar and title, a
 * tab strip, a tips banner, a barrier and a ViewPager2, and sets no view values. The public
 * constructor asks ViewDataBinding.mapBindings to fill a ten-slot array. The private constructor
 * hands slots 1 to 9 to TabbedToolbarBinding and keeps slot 0 itself, then invalidateAll schedules
 * a rebind. executeBindings answers that rebind by only clearing the dirty flags.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.ui.fragment.km01clippingchildtab.Km01ClippingChildTabViewModel;
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public class ClippingChildTabBinding extends TabbedToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.toolbar_title_text_view, 3);
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.item_tab_layout, 5);
        sViewsWithIds.put(R.id.selecting_tips_layout, 6);
        sViewsWithIds.put(R.id.selecting_tips_text_view, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.content_viewpager, 9);
    }
    @NonNull
    private final CoordinatorLayout coordinatorLayout;

    public ClippingChildTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, slots 0 to 9, one more than the highest index in sViewsWithIds; no
        // included layouts are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ClippingChildTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means the binding observes nothing, which is why onFieldChange returns
        // false for every call.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (Barrier) bindings[8]
            , (ConstraintLayout) bindings[4]
            , (ViewPager2) bindings[9]
            , (TabLayout) bindings[5]
            , (FrameLayout) bindings[6]
            , (TextView) bindings[7]
            , (CustomToolbar) bindings[2]
            , (TextView) bindings[3]
            );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clears the root's lookup tag before setRootTag attaches this binding to the root view.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Leaves one pending flag so executeBindings runs once on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x2 alone replaces the all-ones starting value;
                // setViewModel never sets 0x1, so 0x2 is the only bit that ever reaches
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; once executeBindings zeroes the word this returns
            // false until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the only variable id accepted; any other id changes nothing and returns false so
        // the caller can tell the variable was not taken.
        if (39 == variableId) {
            setViewModel((Km01ClippingChildTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable Km01ClippingChildTabViewModel viewModel) {
        // The view model is not used by this binding.
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, running the bindings only means marking them done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

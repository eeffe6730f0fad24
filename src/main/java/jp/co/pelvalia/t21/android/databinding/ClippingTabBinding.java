/*
 * Binds a tab layout of an app bar, a ViewPager2 and a TabLayout under a ConstraintLayout root,
 * and has no binding expressions. The constructor finds the views through mapBindings and hands
 * them to TabPagerBinding. invalidateAll then marks the binding dirty and requests a rebind.
 * executeBindings only clears the flags, so hasPendingBindings turns false after the first pass.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.ui.fragment.km01clipping.Km01ClippingViewModel;

public class ClippingTabBinding extends TabPagerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to their slots in the bindings array; slot 0 is the root, so these fill slots
     * 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.child_tab_viewpager, 2);
        sViewsWithIds.put(R.id.bottom_tab_layout, 3);
    }

    public ClippingTabBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }

    private ClippingTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (TabLayout) bindings[3],
                (ViewPager2) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind and replaces the initial -1 held by the field.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 39 is the only one accepted; any other id returns false.
        if (39 == variableId) {
            this.setViewModel((Km01ClippingViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(Km01ClippingViewModel km01ClippingViewModel) {

    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

}

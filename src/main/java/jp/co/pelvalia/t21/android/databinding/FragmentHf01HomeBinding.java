/*
 * Binds the fragment_hf01_home layout for HomeBinding in two steps: the public constructor has
 * mapBindings walk the view tree into an array, and the private one casts its slots into the
 * superclass fields. Pending work is a long of dirty bits, read and written under a lock on this;
 * invalidateAll sets a bit, and requestRebind schedules executeBindings, which clears the bits.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.pelvalia.t21.android.R;

/**
 * Binding for fragment_hf01_home: app bar with toolbar and title, tabs and pager. The view model
 * variable is stored, but nothing in the layout reads it, so binding only resolves views.
 */
public class FragmentHf01HomeBinding extends HomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id'd view its array slot; the root has no entry because slot 0 is kept for it.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
    }
    // views
    private final android.view.ViewGroup rootLayout;

    public FragmentHf01HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root at 0, then appbar, tab_layout, view_pager, tool_bar and toolbar_title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed up is the local field count: no observable is tracked.
     */
    private FragmentHf01HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (jp.co.pelvalia.t21.android.ui.view.CustomToolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.view.ViewGroup) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the rebind it schedules sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x2, the invalidateAll bit in the flag map,
                // stays set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 39 is BR.viewModel; any other id returns false.
        if (39 == variableId) {
            setViewModel((jp.co.pelvalia.t21.android.ui.fragment.hf01home.Hf01HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(jp.co.pelvalia.t21.android.ui.fragment.hf01home.Hf01HomeViewModel ViewModel) {
        // No dirty bit or rebind follows, because no layout expression reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only zeroes the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}

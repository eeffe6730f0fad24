/*
 * Concrete binding for a layout whose root holds an app bar and a custom toolbar, with nothing
 * bound to data. The constructor maps three slots, hands the app bar and toolbar to
 * AppBarToolbarBinding and keeps the root. setVariable routes a Hm01MagazineViewModel under id 39
 * to setModel, which keeps nothing, so executeBindings only clears the dirty bits.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.pelvalia.t21.android.R;

public class Hm01MagazineBindingImpl extends AppBarToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public Hm01MagazineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root and slots 1 and 2 come from sViewsWithIds, which gives the array size
        // 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private Hm01MagazineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (jp.co.pelvalia.t21.android.ui.view.CustomToolbar) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidateAll bit; because no view depends on any bit, it only makes
                // hasPendingBindings true until the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Also true before the constructor's invalidateAll, since the field starts with every bit
        // set.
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
        if (39 == variableId) {
            setModel((jp.co.pelvalia.t21.android.ui.fragment.hm01magazine.Hm01MagazineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(jp.co.pelvalia.t21.android.ui.fragment.hm01magazine.Hm01MagazineViewModel Model) {
        // no view of this layout is bound to the model
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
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

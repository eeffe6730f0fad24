/*
 * Binds a layout whose mapped views are the root ConstraintLayout plus an app bar and a toolbar,
 * the latter two handed to AppBarToolbarBinding. It observes nothing: onFieldChange always returns
 * false, and executeBindings only clears mDirty. Neither invalidateAll nor setViewModel ever
 * writes to a view.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.ui.fragment.hs011pressdisclosure.Hs011PressDisclosureViewModel;
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public class Hs011PressDisclosureBinding extends AppBarToolbarBinding {

    /**
     * There are no included layouts. The app bar and toolbar ids map to slots 1 and 2 and the root
     * uses slot 0, giving three slots in all.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
    }

    private long mDirty = -1L;
    private final ConstraintLayout mRoot;

    public Hs011PressDisclosureBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private Hs011PressDisclosureBinding(final DataBindingComponent bindingComponent, final View root_, final Object[] bindings) {
        // Zero local observable fields, which matches onFieldChange handling none.
        super(bindingComponent, root_, 0
                , (AppBarLayout) bindings[1]
                , (CustomToolbar) bindings[2]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks invalidation. executeBindings clears it without touching any
            // view.
            mDirty = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirty != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 39:
                setViewModel((Hs011PressDisclosureViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * The view model is neither stored nor observed, so setVariable with id 39 returns true while
     * nothing is bound.
     */
    public void setViewModel(Hs011PressDisclosureViewModel viewModel) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = 0;
        }
    }
}

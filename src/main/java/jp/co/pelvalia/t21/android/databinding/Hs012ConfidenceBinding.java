/*
 * Binds a layout with an app bar and toolbar that has no bound values. The constructor maps the
 * views and calls invalidateAll, which sets a dirty bit and requests a rebind. executeBindings
 * only clears that bit, so a binding pass updates no view.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.pelvalia.t21.android.R;

public class Hs012ConfidenceBinding extends AppBarToolbarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 of the bindings array holds the root layout and is not in this id map; the app bar
     * and toolbar take slots 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public Hs012ConfidenceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private Hs012ConfidenceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observables, which matches onFieldChange always
        // returning false.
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
        // Only id 39 is accepted and routed to setViewModel; any other id returns false so the
        // caller knows nothing was set.
        if (39 == variableId) {
            setViewModel((jp.co.pelvalia.t21.android.ui.fragment.hs012confidence.Hs012ConfidenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * It keeps no reference and sets no dirty bit, so passing a view model causes no rebind.
     */
    public void setViewModel(jp.co.pelvalia.t21.android.ui.fragment.hs012confidence.Hs012ConfidenceViewModel ViewModel) {
        // the layout binds nothing from the view model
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
}

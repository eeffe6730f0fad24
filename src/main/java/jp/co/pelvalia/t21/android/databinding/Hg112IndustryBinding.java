/*
 * Binds a layout with a ConstraintLayout root to the app bar and custom toolbar that the
 * AppBarToolbarBinding superclass holds. There are no expressions to evaluate. The public
 * constructor finds three views through mapBindings and hands them to the private one, which
 * clears the root's tag, tags the root with this binding and marks it dirty. A later
 * executeBindings only clears the dirty bits, and setVariable accepts a view model without binding
 * it to anything.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.ui.fragment.hg112industryfragment.Hg112IndustryViewModel;
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public class Hg112IndustryBinding extends AppBarToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The app bar and toolbar fill slots 1 and 2 of the three-slot bindings array, and slot 0
        // is the root that the private constructor casts to ConstraintLayout.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
    }

    private final ConstraintLayout constraintRoot;

    public Hg112IndustryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private Hg112IndustryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (CustomToolbar) bindings[2]
            );
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        // Field initializers have already run at this point, so the all-ones starting value of
        // mDirtyFlags is replaced by 0x2 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 39 is accepted. Any other id returns false, so the caller can tell this binding
        // did not take the variable.
        if (39 == variableId) {
            setViewModel((Hg112IndustryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setViewModel(Hg112IndustryViewModel ViewModel) {
        // The view model is accepted but not bound to any view.
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions there is nothing to write, so a pass only clears the bits and
            // hasPendingBindings turns false.
            this.mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

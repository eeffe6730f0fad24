/*
 * Binds a layout made of a root ConstraintLayout, an app bar and a toolbar. It observes no fields
 * and never stores the view model, so executeBindings only clears the dirty flags and no view
 * changes through binding.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.ui.fragment.hs01breakingnews.Hs01BreakingNewsViewModel;
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public class Hs01BreakingNewsBinding extends AppBarToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
    }

    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set until the constructor's invalidateAll call sets the single
     * full-rebind bit.
     */
    private long mDirtyFlags = -1;

    public Hs01BreakingNewsBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the app bar at 1 and the toolbar at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private Hs01BreakingNewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (CustomToolbar) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind; the only effect is that hasPendingBindings reports true
            // until executeBindings runs.
            mDirtyFlags = 0x2L;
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
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 39 is accepted and reported as set, although setViewModel keeps nothing from it.
        if (39 == variableId) {
            setViewModel((Hs01BreakingNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(Hs01BreakingNewsViewModel ViewModel) {
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no bindings to apply, so clearing the flags is all the pass does.
            mDirtyFlags = 0;
        }
    }
}

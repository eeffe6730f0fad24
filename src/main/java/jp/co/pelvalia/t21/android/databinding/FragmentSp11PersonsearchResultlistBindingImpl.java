/*
 * Binds the person search result list layout to the RefreshListBinding base by mapping the root
 * ConstraintLayout and five views found by id into the base constructor. Nothing here reads the
 * view model, so a binding pass only clears the dirty word, and hasPendingBindings is true from
 * construction until the first executeBindings.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.ui.fragment.sp11personsearchresultlist.Sp11PersonSearchResultListViewModel;
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public class FragmentSp11PersonsearchResultlistBindingImpl extends RefreshListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout id to its slot in the array that mapBindings returns. Slot 0 holds the root
     * layout, so the ids take slots 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public FragmentSp11PersonsearchResultlistBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 6 is the slot count: the root at 0 plus the five ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes,
                sViewsWithIds));
    }

    private FragmentSp11PersonsearchResultlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no local fields are observed, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (RecyclerView) bindings[5],
                (SwipeRefreshLayout) bindings[4], (CustomToolbar) bindings[2],
                (AppCompatTextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // The root's tag is cleared after mapping, then setRootTag attaches this binding to the
        // root view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only flag used. Any nonzero value keeps hasPendingBindings true until
            // executeBindings sets it back to zero.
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
        // Only variable id 39 is accepted. Any other id returns false, so the caller learns this
        // layout has no such variable.
        if (39 == variableId) {
            this.setViewModel((Sp11PersonSearchResultListViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(Sp11PersonSearchResultListViewModel sp11PersonSearchResultListViewModel) {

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

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.rv_search_result, 5);
    }
}

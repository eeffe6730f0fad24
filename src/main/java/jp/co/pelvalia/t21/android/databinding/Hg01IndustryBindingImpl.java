/*
 * Binds the industry screen layout onto AppBarRecyclerBinding. The constructor maps the root,
 * appbar and industry_recycler_view into a three-slot array and marks the binding dirty.
 * setVariable accepts a view model under id 39, and executeBindings only clears the dirty flags,
 * setting no view values.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.ui.fragment.hg01industry.Hg01IndustryViewModel;

public class Hg01IndustryBindingImpl extends AppBarRecyclerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // appbar and industry_recycler_view take indexes 1 and 2; index 0 is the root, so mapBindings
    // is called with 3.
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.industry_recycler_view, 2);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  // dirty flag
  private long mDirtyFlags = -1L;

  public Hg01IndustryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private Hg01IndustryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields, so onFieldChange has no case to handle.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value 2 is bit 0x2, the invalidate-all flag; any nonzero value makes
        // hasPendingBindings return true until executeBindings runs.
        mDirtyFlags = 2;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 39 is the id of the view model binding variable
    if (39 == variableId) {
      // The cast throws ClassCastException if an object of another type is passed for id 39.
      setViewModel((Hg01IndustryViewModel) variable);
    }
    else {
      // Returning false tells the caller that the id is not a variable of this layout.
      variableSet = false;
    }
        return variableSet;
  }

  public void setViewModel(@Nullable Hg01IndustryViewModel ViewModel) {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing to 0 ends the pending state set by invalidateAll.
        mDirtyFlags = 0;
    }
  }
}

/*
 * Binds a date-range item layout onto ItemRecyclerBinding. It maps the availability view, a
 * recycler_view and two date TextViews from the root and wires one click listener. The listener
 * object is created once in the constructor with this binding as callback and the number 1.
 * invalidateAll sets flag 0x1, so the next executeBindings attaches the listener to availability;
 * later passes leave it alone unless the binding is invalidated again.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.listener.ItemClickListener;

public class DateRangeBindingImpl extends ItemRecyclerBinding implements ItemClickListener.OnItemClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These three views have ids but no binding expressions; together with the root at 0 and
    // availability at 1, indexes 2 to 4 make up the five slots passed to mapBindings.
    sViewsWithIds.put(R.id.recycler_view, 2);
    sViewsWithIds.put(R.id.tv_start_date, 3);
    sViewsWithIds.put(R.id.tv_end_date, 4);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  // listener
  private final View.OnClickListener mCallback1;

  // dirty flag
  private long mDirtyFlags = -1L;

  public DateRangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DateRangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order matters: the superclass receives bindings[4] (tv_end_date) before bindings[3]
    // (tv_start_date).
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    // Clears the tag that was used to find availability during mapping.
    this.availability.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This binding has only one flag; the value 1 both marks full invalidation and triggers
        // the listener assignment in executeBindings.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public final void onItemClick(int position, View view) {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a change that arrives during binding is
    // kept for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Example: after the constructor dirtyFlags is 0x1, so the listener is set once; a second
    // executeBindings with flags 0 skips it.
    if ((dirtyFlags & 0x1L) != 0) {
            this.availability.setOnClickListener(mCallback1);
    }
  }
  /* flag mapping
  flag 0 (0x1L): null
  flag mapping end*/
}

/*
 * Binds a ConstraintLayout root that contains an included selecting_layout and a
 * coordinator_layout view. The constructor maps the views into a three-slot array, registers the
 * included binding and marks everything dirty. Invalidation, pending-binding checks, lifecycle
 * owners and executeBindings are each passed on to the included binding. A change reported by the
 * included binding sets bit 0x1, so the parent rebinds too. This binding stores no variables of
 * its own.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.co.pelvalia.t21.android.R;

public class CoordinatorLayoutBindingImpl extends CoordinatorLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Declares that the view at index 0 holds an include of selecting_layout whose binding is
    // placed at bindings[1], which is why the constructor casts bindings[1] to
    // ReadLaterLayoutBinding.
    sIncludes.setIncludes(0, new String[]{"selecting_layout"}, new int[]{1}, new int[]{R.layout.selecting_layout});
    sViewsWithIds = new SparseIntArray();
    // coordinator_layout has an id but no include, so it is mapped to index 2; mapBindings is
    // sized 3 to hold indexes 0 to 2.
    sViewsWithIds.put(R.id.coordinator_layout, 2);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  // dirty flag
  private long mDirtyFlags = -1L;

  public CoordinatorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CoordinatorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves local field id 0 for the included binding, which
    // onFieldChange routes to onSelectingLayoutChanged.
    super(bindingComponent, root, 1
        , (CoordinatorLayout) bindings[2]
        , (ReadLaterLayoutBinding) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers selectingLayout as a contained binding, so its changes come back through
    // onFieldChange with local id 0.
    setContainedBinding(selectingLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2, the full-invalidate flag, which is kept apart from the 0x1 bit used
        // for changes reported by selectingLayout.
        mDirtyFlags = 2;
    }
    // The included binding is invalidated as well, so a full rebind also reaches its views.
    selectingLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here even when this binding's own
    // flags are 0.
    if (selectingLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    selectingLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onSelectingLayoutChanged((ReadLaterLayoutBinding) object, fieldId);
    }
    return false;
  }

  private boolean onSelectingLayoutChanged(ReadLaterLayoutBinding SelectingLayout, int fieldId) {
    // Only field id 0, the included binding as a whole, marks this binding dirty; any other field
    // id returns false and schedules no rebind.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The flags are cleared without being read because the only binding step, running the
        // included binding's pending bindings, is the same whichever bits were set.
        mDirtyFlags = 0;
    }

    ViewDataBinding.executeBindingsOn(selectingLayout);
  }
  /* flag mapping
  flag 0 (0x1L): selectingLayout
  flag 1 (0x2L): null
  flag mapping end*/
}

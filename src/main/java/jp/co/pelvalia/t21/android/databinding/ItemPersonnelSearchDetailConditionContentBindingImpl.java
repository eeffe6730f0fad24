/*
 * Binds a two-line condition row: conditionValue goes into the first TextView (slot 1) and
 * conditionName into the second (slot 2). Each setter stores its String, sets its own dirty bit
 * and requests a rebind; invalidateAll sets the full-rebind bit. executeBindings takes and clears
 * the flags under this object's lock, then updates only the views whose bit, or the full-rebind
 * bit, is set.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemPersonnelSearchDetailConditionContentBindingImpl extends ItemPersonnelSearchDetailConditionContentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout rootLayout;

  private final TextView subtitleView;

  private final TextView titleView;

  // bit 0: variable 5, bit 1: variable 34, bit 2: full rebind
  private long dirtyFlags;

  public ItemPersonnelSearchDetailConditionContentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // With sViewsWithIds null, no view is looked up by id; all three slots are filled from the
    // layout's binding tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemPersonnelSearchDetailConditionContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are watched, so onFieldChange always returns false.
    super(bindingComponent, root, 0);
    // Set before invalidateAll, which then narrows the flags to the full-rebind bit 4.
    this.dirtyFlags = -1L;
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    this.subtitleView = (TextView) bindings[2];
    this.subtitleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 4 replaces any pending setter bits. Both masks below include 4, so both texts are
      // rewritten.
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // A non-null value that is not a String fails the cast with ClassCastException. Unknown ids
    // return false.
    if (5 == variableId) {
      setConditionName((String) variable);
    }
    else if (34 == variableId) {
      setConditionValue((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setConditionName(String ConditionName) {
    this.conditionName = ConditionName;
    synchronized(this) {
      // OR keeps other pending bits, so setting the name and then the value before a pass leaves
      // 0x3 and updates both views.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setConditionValue(String ConditionValue) {
    this.conditionValue = ConditionValue;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and resetting in one locked step means a setter that runs after this point
      // re-marks the flags and schedules another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String conditionName = this.conditionName;
    String conditionValue = this.conditionValue;
        // The name is dirty when bit 0 or the full-rebind bit 2 is set (mask 0x5); the value check
        // below uses bit 1 or bit 2 (mask 0x6).
        long dirtyFlagsConditionName = dirtyFlags & 0x5L;
    // Only setConditionName called: flags 1, 1 & 6 = 0, so titleView is left alone, while 1 & 5 =
    // 1 updates subtitleView.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(titleView, conditionValue);
    }
    if (dirtyFlagsConditionName != 0) {
      TextViewBindingAdapter.setText(subtitleView, conditionName);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  static {
    // Static initialization finishes at class load, before any constructor reads these two fields.
    sIncludes = null;
    sViewsWithIds = null;
  }
}

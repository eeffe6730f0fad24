/*
 * Binds a search-history row: a title string into the body text view and a Boolean that shows or
 * hides the icon. setTitle sets bit 0x1, setChecked sets 0x2 and invalidateAll sets 0x4.
 * executeBindings clears the bits under the lock and updates only the views whose bits are set.
 * The delete image is found by id and passed to the superclass along with the body and icon, while
 * the root layout is kept in a private field.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.pelvalia.t21.android.R;

public class ItemSearchHistoryBindingImpl extends ItemSearchHistoryBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The delete image takes slot 3 of the four-slot array; the root, icon and body are found by
    // their layout tags.
    sViewsWithIds.put(R.id.delete, 3);
  }
  // views
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemSearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemSearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
        );
    this.body.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.icon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public void setTitle(String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public void setChecked(Boolean Checked) {
    // The value is stored in mSelected and notified under id 29, which setVariable also routes to
    // this setter.
    this.mSelected = Checked;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 15 goes to setTitle and id 29 to setChecked; other ids return false, and a value of the
    // wrong type makes the cast throw ClassCastException.
    if (15 == variableId) {
      setTitle((String) variable);
    }
    else if (29 == variableId) {
      setChecked((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    java.lang.Boolean checked = mSelected;
    java.lang.String titleAndroidStudioInferValueFalse = null;
    int checkedAndroidStudioInferValue0x00Int0x08VISIBLEInt0x00Int0x08GONE = 0;

    // 0x7 covers every bit, so this block runs for any pending change; the inner checks narrow it
    // to the bit each view needs.
    if ((dirtyFlags & 0x7L) != 0) {
      if ((dirtyFlags & 0x6L) != 0) {
        // true gives 0 (visible) and false or null gives 8 (gone), so the icon shows only for an
        // explicit true.
        checkedAndroidStudioInferValue0x00Int0x08VISIBLEInt0x00Int0x08GONE = (androidx.databinding.ViewDataBinding.safeUnbox(checked))? (int) 0 : (int) 8;
      }
      // The title is copied for any pending bit, but body is written only when the title bit or
      // the full-refresh bit is set.
      titleAndroidStudioInferValueFalse = title;

      if ((dirtyFlags & 0x6L) != 0) {
        this.icon.setVisibility(checkedAndroidStudioInferValue0x00Int0x08VISIBLEInt0x00Int0x08GONE);
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.body, titleAndroidStudioInferValueFalse);
    }
  }
}

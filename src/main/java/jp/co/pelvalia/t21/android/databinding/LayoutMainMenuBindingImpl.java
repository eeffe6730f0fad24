/*
 * Binds a main menu layout and passes its root, inner layout, id text, four menu rows and version
 * text to the super constructor. There are no variables. The dirty flag only marks a pending full
 * refresh, and executeBindings clears it without writing any view.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.pelvalia.t21.android.R;

public class LayoutMainMenuBindingImpl extends SearchSummaryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Seven ids fill slots 1 to 7; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.inner_menu_layout, 1);
    sViewsWithIds.put(R.id.tv_id, 2);
    sViewsWithIds.put(R.id.ll_home, 3);
    sViewsWithIds.put(R.id.ll_setting, 4);
    sViewsWithIds.put(R.id.ll_main_inquiry, 5);
    sViewsWithIds.put(R.id.ll_logout, 6);
    sViewsWithIds.put(R.id.copyright_version_text_view, 7);
  }

  /**
   * Has no initializer; the constructor sets it to -1 and then invalidateAll reduces it to 1.
   */
  private long mDirtyFlags;

  public LayoutMainMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LayoutMainMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, goes to the super constructor as summaryLayout, so no separate root field
    // is kept. Every other slot is passed in a fixed order that must match the super constructor's
    // parameters.
    super(bindingComponent, root, 0, (TextView)bindings[7], (LinearLayout)bindings[1], (LinearLayout)bindings[3], (LinearLayout)bindings[6], (LinearLayout)bindings[5], (LinearLayout)bindings[4], (LinearLayout)bindings[0], (TextView)bindings[2]);
    this.mDirtyFlags = -1L;
        // The root's tag is the only one that needs clearing; the other views were found by id.
        this.summaryLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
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
    // Nothing is stored, and true is returned for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // A bind only clears the pending flag, so hasPendingBindings reports false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

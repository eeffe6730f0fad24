/*
 * Binds the industry order screen's root, app bar, toolbar and order list, and passes them to
 * ToolbarListBinding. No LiveData is registered and executeBindings writes nothing to the views.
 * The only state is the pending-bind flag, which invalidateAll sets and executeBindings clears.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.ui.fragment.hg12industryorder.Hg12IndustryOrderViewModel;
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public class Hg12IndustryOrderBinding extends ToolbarListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The root ConstraintLayout takes slot 0 and the three views with ids take slots 1 to 3, hence 4
   * slots in mapBindings.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.tool_bar, 2);
    sViewsWithIds.put(R.id.order_recycler_view, 3);
  }
  // views
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public Hg12IndustryOrderBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private Hg12IndustryOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass order: the app bar, the recycler view from slot 3, then the
    // toolbar from slot 2.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (RecyclerView) bindings[3]
        , (CustomToolbar) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only bit set. No code tests single bits, so any nonzero value counts as
      // pending.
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 39 is the one variable this binding accepts; any other id returns false.
    if (39 == variableId) {
      setViewModel((Hg12IndustryOrderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(Hg12IndustryOrderViewModel ViewModel) {
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

/*
 * Binds the price detail dialog layout, which has no variables or observed data. The constructor
 * maps the root and nineteen views with ids and hands them to ListLayoutBinding. The rest of the
 * class only keeps the pending-bind state consistent, and nothing is ever written to the views.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.pelvalia.t21.android.R;

public class DialogPriceDetailBinding extends ListLayoutBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 19 are the views with ids and slot 0 is the root ConstraintLayout, which gives the
   * 20 slots passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_text_view, 1);
    sViewsWithIds.put(R.id.headline_text_view, 2);
    sViewsWithIds.put(R.id.news_count_text_view, 3);
    sViewsWithIds.put(R.id.per_page_text_view, 4);
    sViewsWithIds.put(R.id.heading_price_text_view, 5);
    sViewsWithIds.put(R.id.detail_price_layout, 6);
    sViewsWithIds.put(R.id.detail_total_price_layout, 7);
    sViewsWithIds.put(R.id.detail_title_text_view, 8);
    sViewsWithIds.put(R.id.total_price_text_view, 9);
    sViewsWithIds.put(R.id.chevron_image_view, 10);
    sViewsWithIds.put(R.id.price_recycler_view, 11);
    sViewsWithIds.put(R.id.flipping_folder_layout, 12);
    sViewsWithIds.put(R.id.clipping_title_text_view, 13);
    sViewsWithIds.put(R.id.clipping_folder_text_view, 14);
    sViewsWithIds.put(R.id.do_not_show_check_box_layout, 15);
    sViewsWithIds.put(R.id.do_not_show_check_box, 16);
    sViewsWithIds.put(R.id.tips_text_view, 17);
    sViewsWithIds.put(R.id.negative_text_view, 18);
    sViewsWithIds.put(R.id.positive_text_view, 19);
  }
  // views
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DialogPriceDetailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private DialogPriceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because no LiveData or observable is registered, which is why
    // onFieldChange always returns false. Views reach the superclass in its parameter order, not
    // slot order; for example, the chevron image from slot 10 comes first.
    super(bindingComponent, root, 0
        , (ImageView) bindings[10]
        , (TextView) bindings[14]
        , (TextView) bindings[13]
        , (ConstraintLayout) bindings[6]
        , (TextView) bindings[8]
        , (ConstraintLayout) bindings[7]
        , (AppCompatCheckBox) bindings[16]
        , (ConstraintLayout) bindings[15]
        , (ConstraintLayout) bindings[12]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[18]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[19]
        , (RecyclerView) bindings[11]
        , (TextView) bindings[17]
        , (TextView) bindings[1]
        , (TextView) bindings[9]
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
      // There is only one bit. hasPendingBindings reports true from here until executeBindings
      // clears it.
      mDirtyFlags = 0x1L;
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
    // Returns true for any id and keeps nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole bind step, since there are no expressions to push into the
    // views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

/*
 * Fills one price row from a DetailPriceAdapter.DetailPrice. setPriceItem stores the item, sets
 * flag 0x1 and requests a rebind; executeBindings then reads the item's count, media name, unit
 * price and total price and sets the three TextViews. During binding the flags also serve as
 * scratch bits: 0x10 and 0x20 choose the detail string with or without a count, and 0x4 and 0x8
 * choose whether the check price string is built. Views are updated only when bit 0x1 or 0x2 was
 * set.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.ui.view.DetailPriceAdapter;

public class ItemPriceDialogBindingImpl extends ItemPriceDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout rootLayout;

  // dirty flag
  private long mDirtyFlags = -1L;

  public ItemPriceDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0 and the three tagged TextViews at 1 to 3; no ids or includes are
    // needed because each view is found by its tag.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemPriceDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[3] is the check price text and bindings[2] the detail text, matching the superclass
    // order label, checkPriceText, detailText.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.label.setTag(null);
    this.checkPriceText.setTag(null);
    this.detailText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value 2 sets bit 0x2, which the 0x3 masks in executeBindings treat the same as an
        // item change.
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
    // 18 is the id of the price item binding variable
    if (18 == variableId) {
      setPriceItem((DetailPriceAdapter.DetailPrice) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setPriceItem(@Nullable DetailPriceAdapter.DetailPrice PriceItem) {
    // The item is stored before the flag is set, so executeBindings, which reads mItem after
    // clearing the flags, sees the new value.
    this.mItem = PriceItem;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that the price item property, id 18, changed.
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    DetailPriceAdapter.DetailPrice priceItem = mItem;
    // Bits 0x1 (item set) and 0x2 (full invalidate) are the only inputs; either one recomputes all
    // three texts.
    long priceItemDirty = dirtyFlags & 0x3L;
    java.lang.String PriceItemCount = null;
    java.lang.String PriceItemMediaName = null;
    java.lang.String PriceItemTotalPrice = null;
    boolean countIsNull = false;
    boolean totalPriceIsNull = false;

    if (priceItemDirty != 0) {
            // A null item leaves every string null, so the label and both texts are cleared.
            if (priceItem != null) {
                PriceItemCount = priceItem.getCount();
                PriceItemMediaName = priceItem.getMediaName();
                PriceItemTotalPrice = priceItem.getTotalPrice();
            }
            countIsNull = PriceItemCount == null;
            totalPriceIsNull = PriceItemTotalPrice == null;

        if (priceItemDirty != 0) {
            // Scratch bits: 0x20 means build the detail without a count and 0x10 with one; exactly
            // one of them is set on each item-dirty pass.
            if (countIsNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // 0x8 marks a null total price and 0x4 a present one; only 0x4 leads to a formatted
            // check price string.
            if (totalPriceIsNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
    }

    // detail line, with or without the item count
    java.lang.String detailWithCount = null;
    java.lang.String detailWithoutCount = null;
    // The unit price is fetched only when a detail bit is set, which happens only inside an
    // item-dirty pass.
    if ((dirtyFlags & 0x30L) != 0) {
            java.lang.String PriceItemUnitPrice = null;
            if (priceItem != null) {
                PriceItemUnitPrice = priceItem.getUnitPrice();
            }
            if ((dirtyFlags & 0x10L) != 0) {
                // Example: unit price "100" and count "3" fill both arguments of
                // dialog_check_price_detail_price_item; with a null count,
                // dialog_check_price_detail_price takes only the unit price.
                detailWithCount = this.detailText.getResources().getString(R.string.dialog_check_price_detail_price_item, PriceItemUnitPrice, PriceItemCount);
            }
            if ((dirtyFlags & 0x20L) != 0) {
                detailWithoutCount = this.detailText.getResources().getString(R.string.dialog_check_price_detail_price, PriceItemUnitPrice);
            }
    }

    java.lang.String checkPrice = null;
    if ((dirtyFlags & 0x4L) != 0) {
        checkPrice = this.checkPriceText.getResources().getString(R.string.dialog_check_price, PriceItemTotalPrice);
    }

    java.lang.String detail = null;
    java.lang.String checkPriceOrNull = null;
    if ((dirtyFlags & 0x3L) != 0) {
        // countIsNull picks the string built in the matching 0x20 or 0x10 branch, so the other
        // variable, still null, is never used.
        detail = countIsNull ? detailWithoutCount : detailWithCount;
        // When the total price is null, checkPriceText is set to null and so cleared.
        checkPriceOrNull = totalPriceIsNull ? null : checkPrice;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The label shows the media name as is, null included.
        TextViewBindingAdapter.setText(this.label, PriceItemMediaName);
        TextViewBindingAdapter.setText(this.checkPriceText, checkPriceOrNull);
        TextViewBindingAdapter.setText(this.detailText, detail);
    }
  }
}

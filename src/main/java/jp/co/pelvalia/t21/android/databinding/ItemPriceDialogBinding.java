/*
 * Base binding for one price row in the price dialog, holding a label, a check price text, a
 * detail text and the bindable DetailPrice item. The static inflate methods inflate
 * item_price_dialog through ViewDataBinding with the default component and cast the result to this
 * type. getPriceItem returns the stored item, and the implementation's setPriceItem stores a new
 * one and requests a rebind.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.ui.view.DetailPriceAdapter;

public abstract class ItemPriceDialogBinding extends ViewDataBinding {
  @Bindable
  protected DetailPriceAdapter.DetailPrice mItem;

  @NonNull
  public final TextView checkPriceText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView label;

  /**
   * Parameters arrive as label, checkPriceText, detailText, an order unlike the field
   * declarations, so callers must pass the views in exactly this order.
   */
  protected ItemPriceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, TextView checkPriceText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkPriceText = checkPriceText;
    this.detailText = detailText;
    this.label = label;
  }

  @Deprecated
  public static ItemPriceDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the binding created for item_price_dialog is this type or a
    // subclass of it.
    return (ItemPriceDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_price_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPriceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null when none has been set.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public DetailPriceAdapter.DetailPrice getPriceItem() {
    // Returns the value last passed to setPriceItem, or null before any call.
    return mItem;
  }

  public abstract void setPriceItem(@Nullable DetailPriceAdapter.DetailPrice priceItem);
}

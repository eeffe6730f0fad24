/*
 * Declares the abstract data-binding class for a price-list detail dialog. It keeps public
 * references to the dialog's views, a nullable checked flag whose setter a subclass supplies, and
 * static factories that inflate the dialog layout. Callers get an instance through inflate, reach
 * the views through the final fields and set checked through setChecked. getChecked hands back
 * whatever the subclass stored in the protected field.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.ui.view.MaxHeightRecyclerView;

public abstract class DialogCheckPriceListDetailBinding extends ViewDataBinding {
  /**
   * Hands the binding component, root view and count of observed fields to ViewDataBinding, then
   * assigns view arguments to the final fields below; each field is set once here and never
   * reassigned.
   */
  protected DialogCheckPriceListDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView chevronImageView, ConstraintLayout detailPriceFreeLayout,
      TextView disclaimerTextView, ConstraintLayout detailPriceLayout,
      TextView headingAverageNoticeTextView, ConstraintLayout detailTotalPriceLayout,
      AppCompatCheckBox doNotShowCheckBox, ConstraintLayout doNotShowCheckBoxLayout,
      TextView headingPriceTextView, TextView newsCountTextView, TextView pageNumTextView,
      TextView positiveTextView, MaxHeightRecyclerView priceRecyclerView,
      TextView tipsTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevronImageView = chevronImageView;
    this.detailPriceFreeLayout = detailPriceFreeLayout;
    this.detailPriceLayout = detailPriceLayout;
    this.detailTotalPriceLayout = detailTotalPriceLayout;
    this.doNotShowCheckBox = doNotShowCheckBox;
    this.headingPriceTextView = headingPriceTextView;
    this.newsCountTextView = newsCountTextView;
    this.pageNumTextView = pageNumTextView;
    this.positiveTextView = positiveTextView;
    this.priceRecyclerView = priceRecyclerView;
    this.titleTextView = titleTextView;
  }

  /**
   * Starts as null and stays null until a subclass writes it, so getChecked may return null.
   */
  protected Boolean checked;

  public Boolean getChecked() {
    return checked;
  }

  public abstract void setChecked(Boolean checked);

  public final ImageView chevronImageView;

  public final ConstraintLayout detailPriceFreeLayout;

  public final ConstraintLayout detailPriceLayout;

  public final ConstraintLayout detailTotalPriceLayout;

  public final AppCompatCheckBox doNotShowCheckBox;

  public final TextView headingPriceTextView;

  public final TextView newsCountTextView;

  public final TextView pageNumTextView;

  public final TextView positiveTextView;

  public final MaxHeightRecyclerView priceRecyclerView;

  public final TextView titleTextView;

  /**
   * Uses the component that DataBindingUtil holds as the default, so callers need not pass one.
   */
  public static DialogCheckPriceListDetailBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckPriceListDetailBinding inflateWithComponent(
      LayoutInflater inflater, Object bindingComponent) {
    // Inflates with no parent and attachToParent false, so the returned binding's root is detached
    // and the caller must add it to a container itself.
    return (DialogCheckPriceListDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_check_price_list_detail, null, false, bindingComponent);
  }
}

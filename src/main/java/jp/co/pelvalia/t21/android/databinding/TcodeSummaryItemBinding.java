/*
 * Declares an abstract data-binding base for a TcodeSummaryListEntryModel row. It exposes the
 * row's date, value and PDF icon views; a subclass implements setItem, and getItem returns the
 * stored item.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.co.pelvalia.t21.android.model.api.CompanySearchResultModel;

public abstract class TcodeSummaryItemBinding extends ViewDataBinding {
  public final TextView itemDate;

  public final TextView valueView;

  public final ImageView itemPdf;

  protected CompanySearchResultModel.CompanyModel.ResultEntryModel.TcodeSummaryListEntryModel mItem;

  /**
   * The horizontal divider is accepted but not kept as a field.
   */
  protected TcodeSummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemDate, TextView valueView, ImageView itemPdf, View horizontalDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDate = itemDate;
    this.valueView = valueView;
    this.itemPdf = itemPdf;
  }

  public CompanySearchResultModel.CompanyModel.ResultEntryModel.TcodeSummaryListEntryModel getItem() {
    return mItem;
  }

  /**
   * Nothing in this class assigns mItem, so getItem returns null until a subclass stores an item.
   */
  public abstract void setItem(CompanySearchResultModel.CompanyModel.ResultEntryModel.TcodeSummaryListEntryModel item);
}

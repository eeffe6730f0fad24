/*
 * Abstract binding for a search-suggestion list row that exposes the row's text view and holds the
 * bound SearchSuggestionModel.ItemData, whose setter a subclass supplies.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.co.pelvalia.t21.android.model.SearchSuggestionModel;

public abstract class ItemSearchSuggestBinding extends ViewDataBinding {
  protected ItemSearchSuggestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImageView, TextView textView, View topDividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  /**
   * Null until a subclass's setItem stores a value; getItem returns it unchanged.
   */
  protected SearchSuggestionModel.ItemData item;

  public SearchSuggestionModel.ItemData getItem() {
    return item;
  }

  public abstract void setItem(SearchSuggestionModel.ItemData item);

  public final TextView textView;
}

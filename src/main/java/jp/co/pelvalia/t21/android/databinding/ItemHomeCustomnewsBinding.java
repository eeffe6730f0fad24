package jp.co.pelvalia.t21.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.pelvalia.t21.android.R;

/**
 * Base binding for one custom news list item.
 */
public abstract class ItemHomeCustomnewsBinding extends ViewDataBinding {

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView thumbnail;

  /**
   * The parameters do not follow the field order. date, label and count are stored as dateText,
   * labelText and countText, and imageView is not stored. Pass views in parameter order.
   */
  protected ItemHomeCustomnewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TextView titleText, ImageView thumbnail, TextView date, ImageView imageView,
      ImageView icon1, ImageView icon2, TextView label, ImageView icon3, TextView count) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.titleText = titleText;
    this.thumbnail = thumbnail;
    this.dateText = date;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.labelText = label;
    this.icon3 = icon3;
    this.countText = count;
  }

  @Deprecated
  public static ItemHomeCustomnewsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHomeCustomnewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_customnews, root, attachToRoot, component);
  }

  /**
   * Inflates item_home_customnews using the default binding component. The deprecated variant
   * takes an explicit component.
   */
  @NonNull
  public static ItemHomeCustomnewsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

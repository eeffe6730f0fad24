/*
 * Abstract binding that holds the views of the item_home_customnews layout as final fields, filled
 * once by a subclass constructor. The icon view is stored twice, as iconImageView and thumbnail.
 * inflate supplies the default binding component and hands off to inflateWithComponent, which
 * inflates the fixed layout through inflateInternal.
 */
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

  /**
   * In the subclass mapping this is slot 0, the row's root ConstraintLayout, not a child view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final TextView dateMediaWordsTextView;
  @NonNull
  public final ImageView iconImageView;
  @NonNull
  public final TextView iconTitleTextView;
  @NonNull
  public final ImageView imageImageView;
  @NonNull
  public final ImageView pdfImageView;
  @NonNull
  public final ImageView selectedIconImageView;
  @NonNull
  public final TextView teaserTextView;
  @NonNull
  public final ImageView thumbImageView;
  @NonNull
  public final TextView titleTextView;
  /**
   * The initial-letter icon (icon_image_view) again, under the name the news adapters use.
   */
  @NonNull
  public final ImageView thumbnail;
  /**
   * Views in the alphabetical order of their ids, as the subclass passes them.
   */
  protected ItemHomeCustomnewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, TextView dateMediaWordsTextView, ImageView iconImageView,
      TextView iconTitleTextView, ImageView imageImageView, ImageView pdfImageView,
      ImageView selectedIconImageView, TextView teaserTextView, ImageView thumbImageView,
      TextView titleTextView) {
    // _localFieldCount is the number of observed fields ViewDataBinding tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.dateMediaWordsTextView = dateMediaWordsTextView;
    this.iconImageView = iconImageView;
    this.iconTitleTextView = iconTitleTextView;
    this.imageImageView = imageImageView;
    this.pdfImageView = pdfImageView;
    this.selectedIconImageView = selectedIconImageView;
    this.teaserTextView = teaserTextView;
    this.thumbImageView = thumbImageView;
    this.titleTextView = titleTextView;
    // Both fields get the same reference, so any call on thumbnail acts on the icon view.
    this.thumbnail = iconImageView;
  }
  @Deprecated
  public static ItemHomeCustomnewsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every call inflates item_home_customnews; component is handed on
    // as given, even when null.
    return (ItemHomeCustomnewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_customnews, root, attachToRoot, component);
  }

  /**
   * Inflates item_home_customnews using the default binding component. The deprecated variant
   * takes an explicit component.
   */
  @NonNull
  public static ItemHomeCustomnewsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Reads the default component on each call, so one set later through DataBindingUtil applies
    // to later inflations.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Declares the binding type for the item_popup_asia_news layout and exposes its check image, genre
 * tab text and root constraint layout as public final fields. No bindable variables are declared,
 * and the implementing class never writes these views from data, so these fields are how code
 * outside the binding reaches the views. Both inflate methods produce an instance of this type
 * through inflateInternal.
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

public abstract class ItemPopupAsiaNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView asiaNewsCheckedImageView;
  @NonNull
  public final TextView genreTabTextView;
  @NonNull
  public final ConstraintLayout constraintLayout;
  /**
   * The implementing class passes bindings[2], bindings[1] and bindings[0] here, so the argument
   * order must match those slot numbers. constraintLayout is the root view at slot 0.
   */
  protected ItemPopupAsiaNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView asiaNewsCheckedImageView, TextView genreTabTextView, ConstraintLayout constraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asiaNewsCheckedImageView = asiaNewsCheckedImageView;
    this.genreTabTextView = genreTabTextView;
    this.constraintLayout = constraintLayout;
  }
  /**
   * Inflates with the default binding component; root and attachToRoot are passed through
   * unchanged.
   */
  @NonNull
  public static ItemPopupAsiaNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemPopupAsiaNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_popup_asia_news; the component argument is handed on as given, even
    // when null.
    return ViewDataBinding.<ItemPopupAsiaNewsBinding>inflateInternal(inflater, R.layout.item_popup_asia_news, root, attachToRoot, component);
  }
}

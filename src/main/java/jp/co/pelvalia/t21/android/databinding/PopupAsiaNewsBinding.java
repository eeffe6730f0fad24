/*
 * Abstract binding for the popup_asia_news layout that exposes its recycler view and root
 * constraint layout, with static helpers that attach a binding to a view already inflated from
 * that layout.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.pelvalia.t21.android.R;

public abstract class PopupAsiaNewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  protected PopupAsiaNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static PopupAsiaNewsBinding bind(@NonNull View view) {
    // Uses the default binding component set on DataBindingUtil, which may be null.
    return PopupAsiaNewsBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupAsiaNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against R.layout.popup_asia_news and casts the result, so it is meant for a view
    // inflated from that layout.
    return (PopupAsiaNewsBinding)bind(component, view, R.layout.popup_asia_news);
  }
}

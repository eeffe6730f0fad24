/*
 * Abstract binding for the item_load_more row, holding final references to its container layout
 * and label text view, which the constructor sets once. The three-argument inflate forwards to the
 * deprecated four-argument one, which inflates the layout through ViewDataBinding.inflateInternal.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.pelvalia.t21.android.R;

/**
 * Holds the container and the label of the item_load_more row.
 */
public abstract class ItemLoadMoreBinding extends ViewDataBinding {
  public final LinearLayout llLoadMore;

  public final TextView tvLoadMore;

  /**
   * ItemLoadMoreBindingImpl passes the views it found in slots 1 and 2, in the same order as these
   * parameters, and a local field count of 0.
   */
  protected ItemLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLoadMore, TextView tvLoadMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLoadMore = llLoadMore;
    this.tvLoadMore = tvLoadMore;
  }

  public static ItemLoadMoreBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload still calls this method, so every inflate goes through it.
   */
  @Deprecated
  public static ItemLoadMoreBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // Inflates item_load_more and returns it typed as this binding.
    return ViewDataBinding.<ItemLoadMoreBinding>inflateInternal(inflater, R.layout.item_load_more, root, attachToRoot, bindingComponent);
  }
}

/*
 * Holds the views of a list screen: a toolbar title, a RecyclerView of results and a
 * SwipeRefreshLayout. Setup goes to ViewDataBinding before the views are stored.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public abstract class RefreshListBinding extends ViewDataBinding {
  public final AppCompatTextView toolbarTitle;

  public final RecyclerView rvSearchResult;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Five views are passed in, but only the title, list and refresh layout are kept as fields.
   */
  protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RecyclerView rvSearchResult, SwipeRefreshLayout swipeRefreshLayout,
      CustomToolbar toolbar, AppCompatTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarTitle = toolbarTitle;
    this.rvSearchResult = rvSearchResult;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}

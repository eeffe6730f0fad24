package jp.co.pelvalia.t21.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

/**
 * Views for a pull-to-refresh list with a text shown when it is empty. This class binds no
 * variables.
 */
public abstract class RefreshListBinding extends ViewDataBinding {
  public final AppCompatTextView emptyText;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
      CustomToolbar toolbar, AppCompatTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }
}

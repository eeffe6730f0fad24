/*
 * Base binding for the home child tab screen. It exposes the app bar, a search field with its
 * clear icon, the search history container and list, and the toolbar, plus a bindable view model.
 * The constructor forwards component, root and field count to ViewDataBinding and stores each
 * view. Subclasses decide through setViewModel how a model is bound.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.ui.fragment.hf01homechildtab.Hf01HomeChildTabViewModel;
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public abstract class Hf01HomeChildTabBinding extends ViewDataBinding {
  /**
   * Protected and without a getter here, so only subclasses and the package can read or replace
   * it.
   */
  @Bindable
  protected Hf01HomeChildTabViewModel mViewModel;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Despite its name, this is a ConstraintLayout container; the RecyclerView is
   * historyList. The binding toggles this container's visibility.
   */
  @NonNull
  public final ConstraintLayout searchHistoryRecyclerView;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final CustomToolbar toolbar;

  protected Hf01HomeChildTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, EditText searchInput, ImageView ivClear, ConstraintLayout rootLayout,
      ConstraintLayout searchHistoryRecyclerView, RecyclerView historyList,
      CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.searchInput = searchInput;
    this.ivClear = ivClear;
    this.rootLayout = rootLayout;
    this.searchHistoryRecyclerView = searchHistoryRecyclerView;
    this.historyList = historyList;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so each implementation decides how a new view model triggers rebinding; null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable Hf01HomeChildTabViewModel viewModel);
}

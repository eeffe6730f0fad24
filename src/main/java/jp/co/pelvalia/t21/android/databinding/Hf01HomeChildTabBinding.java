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

/**
 * Base binding for the home child tab screen. It holds the views the fragment reaches directly.
 */
public abstract class Hf01HomeChildTabBinding extends ViewDataBinding {
  @Bindable
  protected Hf01HomeChildTabViewModel mViewModel;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Despite its name, this is a ConstraintLayout container; the RecyclerView is
   * searchHistoryRecyclerView1. The binding toggles this container's visibility.
   */
  @NonNull
  public final ConstraintLayout searchHistoryRecyclerView;

  @NonNull
  public final RecyclerView searchHistoryRecyclerView1;

  @NonNull
  public final CustomToolbar toolBar;

  /**
   * Every argument is stored as given. Subclasses must pass the views in exactly this parameter
   * order.
   */
  protected Hf01HomeChildTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, EditText etSearch, ImageView ivClear, ConstraintLayout rootLayout,
      ConstraintLayout searchHistoryRecyclerView, RecyclerView searchHistoryRecyclerView1,
      CustomToolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.rootLayout = rootLayout;
    this.searchHistoryRecyclerView = searchHistoryRecyclerView;
    this.searchHistoryRecyclerView1 = searchHistoryRecyclerView1;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable Hf01HomeChildTabViewModel viewModel);
}

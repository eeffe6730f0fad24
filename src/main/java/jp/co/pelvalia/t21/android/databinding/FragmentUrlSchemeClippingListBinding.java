/*
 * Abstract base for the URL-scheme clipping list screen's binding. It keeps the views a concrete
 * binding passes to its constructor and holds the two view model references that binding reads. In
 * the implementation shown, each setter stores a model, marks it dirty and requests a rebind.
 * getMainViewModel reads back the stored main model.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.ui.activity.MainViewModel;
import jp.co.pelvalia.t21.android.ui.fragment.urlschemeclippinglist.UrlSchemeClippingListViewModel;
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public abstract class FragmentUrlSchemeClippingListBinding extends ViewDataBinding {
    /**
     * Neither view model field is set by this class's constructor, so both start null.
     */
    @Nullable
    protected MainViewModel mainViewModel;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final Group group;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final RecyclerView newsRecyclerView;
    /**
     * No getter exists for this model, so only subclass code reads it.
     */
    @Nullable
    protected UrlSchemeClippingListViewModel urlSchemeClippingListViewModel;
  @NonNull
  public final LinearLayout linearLayout;
  /**
   * appBarLayout, swipeRefreshLayout, toolbar and titleView are accepted but not stored.
   */
  protected FragmentUrlSchemeClippingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView imageView, Group group, ProgressBar progressBar,
      RecyclerView newsRecyclerView, LinearLayout linearLayout, SwipeRefreshLayout swipeRefreshLayout,
      CustomToolbar toolbar, View titleView) {
    // _localFieldCount is the number of LiveData observation slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.group = group;
    this.progressBar = progressBar;
    this.newsRecyclerView = newsRecyclerView;
    this.linearLayout = linearLayout;
  }

  /**
   * Each concrete subclass supplies how the main view model is taken in.
   */
  public MainViewModel getMainViewModel() {
    // Returns null until a subclass setter stores a model.
    return mainViewModel;
  }

  /**
   * Implementations must assign mainViewModel, or getMainViewModel keeps returning the old value.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel viewModel);
}

/*
 * Base binding for the article search screen. It holds a bindable view model and keeps the
 * divider, the root container, the feature-disabled view, the result list, the title and the
 * search text. The constructor receives twelve views, of which these six are stored as fields.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.ui.fragment.sa01articlesearch.Sa01ArticleSearchViewModel;
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public abstract class Sa01ArticleSearchBinding extends ViewDataBinding {
  /**
   * Protected and without a getter or setter in this class, so only subclasses and the package can
   * reach it.
   */
  @Bindable
  protected Sa01ArticleSearchViewModel mViewModel;

  @NonNull
  public final TextView divider;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View layoutFeatureDisable;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSearch;

  /**
   * Callers must match this parameter order exactly; swapping two views of the same type, such as
   * divider and title, would still compile but store the wrong view in each field.
   */
  protected Sa01ArticleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Barrier barrier, View borderView, TextView divider, Guideline guideline,
      ImageView ivSearch, ConstraintLayout root, View layoutFeatureDisable, RecyclerView resultList,
      TextView title, CustomToolbar toolBar, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.root = root;
    this.layoutFeatureDisable = layoutFeatureDisable;
    this.resultList = resultList;
    this.title = title;
    this.tvSearch = tvSearch;
  }
}

/*
 * Abstract binding for the article search result screen. It exposes the search field and icon, a
 * check box, the included toolbar binding, a history container, three recycler views, two text
 * views and the custom toolbar. It also holds a Sa02ArticleSearchResultViewModel reference, and
 * the constructor stores every view it receives except the app bar layout.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.ui.fragment.sa02articlesearchresult.Sa02ArticleSearchResultViewModel;
import jp.co.pelvalia.t21.android.ui.view.CheckBox;
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public abstract class SearchResultBinding extends ViewDataBinding {
  /**
   * This class declares no accessor for it, so it stays null until other code assigns it.
   */
  protected Sa02ArticleSearchResultViewModel viewModel;

  public final CheckBox checkBox;

  public final EditText etSearch;

  public final ImageView searchIcon;

  /**
   * Holds the binding of an included layout rather than a view, so that layout's views are reached
   * through this binding's own fields.
   */
  public final ActionButtonBinding toolbarInclude;

  public final LinearLayout historyContainer;

  public final RecyclerView rvSearchDetailCondition;

  public final RecyclerView rvSearchTarget;

  public final RecyclerView rvSuggest;

  public final TextView emptyTextView;

  public final TextView sectionTextView;

  public final CustomToolbar toolbar;

  protected SearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, AppBarLayout appbar, EditText etSearch, ImageView searchIcon,
      ActionButtonBinding toolbarInclude, LinearLayout historyContainer,
      RecyclerView rvSearchDetailCondition, RecyclerView rvSearchTarget,
      RecyclerView rvSuggest, TextView emptyTextView, TextView sectionTextView,
      CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.etSearch = etSearch;
    this.searchIcon = searchIcon;
    this.toolbarInclude = toolbarInclude;
    this.historyContainer = historyContainer;
    this.rvSearchDetailCondition = rvSearchDetailCondition;
    this.rvSearchTarget = rvSearchTarget;
    this.rvSuggest = rvSuggest;
    this.emptyTextView = emptyTextView;
    this.sectionTextView = sectionTextView;
    this.toolbar = toolbar;
  }
}

/*
 * Gives typed access to the company search result screen: a search input, suggestion and result
 * lists, filter rows, a count text and an empty-state text. The constructor stores every view and
 * nested include binding in final fields. The query and hint strings and the view model are
 * protected state, and a concrete subclass sets the two strings through the abstract setters so
 * the layout can show them.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult.Sc02CompanySearchResultViewModel;
import jp.co.pelvalia.t21.android.ui.view.CheckBox;
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public abstract class Sc02CompanySearchResultBinding extends ViewDataBinding {
    /**
     * This field's CheckBox type is the app's own view class, not the Android widget, so listeners
     * and state calls follow that class's API.
     */
    public final CheckBox companyCheckBox;

    public final EditText searchInput;
    public final ImageView searchIcon;
    /**
     * The search bar and each filter row are bindings of included layouts. Their inner views are
     * reached through those bindings, not through this class.
     */
    public final ActionButtonBinding searchBar;
    public final TextPairBinding2 listHeader;

    /**
     * The eight item bindings share one pair-of-texts layout. They differ only in which slot of
     * the filter layout the constructor received them for.
     */
    public final TextPairBinding2 itemOne;
    public final TextPairBinding2 itemTwo;
    public final TextPairBinding2 itemThree;
    public final TextPairBinding2 itemFour;
    public final TextPairBinding2 itemFive;
    public final TextPairBinding2 itemSix;
    public final TextPairBinding2 itemSeven;
    public final LinearLayout filterLayout;
    public final TextPairBinding2 itemEight;

    /**
     * The result list and the suggestion list are separate views, so a caller shows or fills each
     * one on its own.
     */
    public final RecyclerView resultList;
    public final RecyclerView suggestList;
    public final NestedScrollView scrollContainer;
    public final TextView countText;
    /**
     * The query, hint and view model hold the last values set on this binding. The view model has
     * no setter declared here.
     */
    protected String query;
    protected String hint;
    protected Sc02CompanySearchResultViewModel viewModel;
    public final TextView emptyText;
    public final CustomToolbar toolbar;


    /**
     * Each reference is fixed at construction. The argument order must match the order in which
     * the concrete binding passes its mapped views.
     */
    protected Sc02CompanySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             CheckBox companyCheckBox, AppBarLayout appBarLayout, EditText searchInput, ImageView searchIcon, ActionButtonBinding searchBar, TextPairBinding2 listHeader, TextPairBinding2 itemOne, TextPairBinding2 itemTwo, TextPairBinding2 itemThree, TextPairBinding2 itemFour, TextPairBinding2 itemFive, TextPairBinding2 itemSix, TextPairBinding2 itemSeven, LinearLayout filterLayout, TextPairBinding2 itemEight, RecyclerView resultList, RecyclerView suggestList, NestedScrollView scrollContainer, TextView countText, TextView emptyText, CustomToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyCheckBox = companyCheckBox;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.searchBar = searchBar;
        this.listHeader = listHeader;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.itemFive = itemFive;
        this.itemSix = itemSix;
        this.itemSeven = itemSeven;
        this.filterLayout = filterLayout;
        this.itemEight = itemEight;
        this.resultList = resultList;
        this.suggestList = suggestList;
        this.scrollContainer = scrollContainer;
        this.countText = countText;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
    }


    /**
     * Implementations store the query and schedule a rebind, so the views bound to it update on
     * the next pass.
     */
    public abstract void setQuery(String Query);

    /**
     * Hint text for the search input. It works the same way as the query setter.
     */
    public abstract void setHint(String hint);

}

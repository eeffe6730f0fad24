/*
 * Abstract binding base for the company search result list screen. It passes the binding
 * component, root view and observed-field count to ViewDataBinding and keeps public references to
 * the result list and its swipe-to-refresh container, while a subclass holds the screen's view
 * model in the protected field.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.ui.fragment.sc03companysearchresultlist.Sc03CompanySearchResultListViewModel;
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public abstract class CompanySearchResultListBaseBinding extends ViewDataBinding {

    /**
     * Nothing here assigns this, so it stays null until a subclass sets it.
     */
    protected Sc03CompanySearchResultListViewModel viewModel;
    @NonNull
    public final RecyclerView rvCompanySearchResultList;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    protected CompanySearchResultListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 AppBarLayout appbar, RecyclerView rvCompanySearchResultList, SwipeRefreshLayout swipeRefreshLayout, CustomToolbar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCompanySearchResultList = rvCompanySearchResultList;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}

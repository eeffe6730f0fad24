/*
 * Abstract binding base for a company search screen, holding a Sc01CompanySearchViewModel and
 * exposing the empty label, search layout, divider, history list, count and hint views.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.pelvalia.t21.android.ui.fragment.sc01companysearch.Sc01CompanySearchViewModel;

public abstract class CompanySearchBinding extends ViewDataBinding {
    /**
     * Bound view model; this class declares no setter for it.
     */
    protected Sc01CompanySearchViewModel viewModel;

    // views
    public final android.widget.TextView emptyLabel;
    public final androidx.constraintlayout.widget.ConstraintLayout searchLayout;
    public final android.view.View divider;
    public final androidx.recyclerview.widget.RecyclerView rvHistory;
    public final android.widget.TextView countView;
    public final android.widget.TextView hintView;

    /**
     * The app bar, search icon, search tip and toolbar are accepted but not kept in fields, so
     * callers can reach only the six public views.
     */
    protected CompanySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.TextView emptyLabel
        , android.widget.ImageView searchIcon
        , androidx.constraintlayout.widget.ConstraintLayout searchLayout
        , android.view.View divider
        , android.widget.LinearLayout searchTip
        , androidx.recyclerview.widget.RecyclerView rvHistory
        , android.widget.TextView countView
        , jp.co.pelvalia.t21.android.ui.view.CustomToolbar toolbar
        , android.widget.TextView hintView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLabel = emptyLabel;
        this.searchLayout = searchLayout;
        this.divider = divider;
        this.rvHistory = rvHistory;
        this.countView = countView;
        this.hintView = hintView;
    }
}

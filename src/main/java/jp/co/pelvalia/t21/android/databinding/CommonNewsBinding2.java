/*
 * Abstract binding base for a news list screen holding a CommonNewsViewModel and public references
 * to its progress, title, date, status, count, list and refresh views.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.pelvalia.t21.android.ui.fragment.commonnews.CommonNewsViewModel;

public abstract class CommonNewsBinding2 extends ViewDataBinding {
    /**
     * Bound view model for the layout; this class declares no setter for it.
     */
    protected CommonNewsViewModel viewModel;

    // views
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView titleView;
    public final android.widget.TextView dateView;
    public final android.widget.FrameLayout miniGuideLayout;
    public final android.widget.TextView emptyView;
    public final android.widget.TextView errorView;
    public final android.widget.TextView countView;
    public final androidx.recyclerview.widget.RecyclerView newsRecyclerView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Takes eleven views from the concrete binding; listHeader is accepted but not kept in a
     * field.
     */
    protected CommonNewsBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar
        , android.widget.TextView titleView
        , android.widget.TextView dateView
        , android.widget.FrameLayout miniGuideLayout
        , android.widget.TextView emptyView
        , android.widget.TextView errorView
        , android.widget.LinearLayout listHeader
        , android.widget.TextView countView
        , androidx.recyclerview.widget.RecyclerView newsRecyclerView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        // The parent is set up first; the public view fields are then assigned once and stay
        // final.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.dateView = dateView;
        this.miniGuideLayout = miniGuideLayout;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.countView = countView;
        this.newsRecyclerView = newsRecyclerView;
        this.rootLayout = rootLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}

package jp.co.pelvalia.t21.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.pelvalia.t21.android.ui.fragment.commonnews.CommonNewsViewModel;

/**
 * Views of the common news screen plus its view model. listHeader is passed to the constructor but
 * not kept.
 */
public abstract class CommonNewsBinding2 extends ViewDataBinding {
    protected CommonNewsViewModel mViewModel;

    // views
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView titleView;
    public final android.widget.TextView dateView;
    public final android.widget.FrameLayout container;
    public final android.widget.TextView emptyView;
    public final android.widget.TextView errorView;
    public final android.widget.TextView countView;
    public final androidx.recyclerview.widget.RecyclerView newsList;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    /**
     * Parameter order must match the order in which the subclass passes its bindings. Changing it
     * would cast views into the wrong fields.
     */
    protected CommonNewsBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar
        , android.widget.TextView titleView
        , android.widget.TextView dateView
        , android.widget.FrameLayout container
        , android.widget.TextView emptyView
        , android.widget.TextView errorView
        , android.widget.LinearLayout listHeader
        , android.widget.TextView countView
        , androidx.recyclerview.widget.RecyclerView newsList
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.dateView = dateView;
        this.container = container;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.countView = countView;
        this.newsList = newsList;
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
    }
}

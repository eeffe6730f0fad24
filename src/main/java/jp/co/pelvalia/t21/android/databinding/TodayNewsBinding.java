/*
 * Abstract data-binding base for the today's news screen. It exposes a date spinner, a progress
 * bar, a TodayNewsIndicator, empty-state text, a SwipeRefreshLayout and the news RecyclerView as
 * public fields. An Ht01HomeTodayNewsViewModel is kept in mViewModel for subclasses to bind; no
 * inflate helpers or setters are declared.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.pelvalia.t21.android.ui.fragment.ht01hometodaynews.Ht01HomeTodayNewsViewModel;
import jp.co.pelvalia.t21.android.ui.view.TodayNewsIndicator;

public abstract class TodayNewsBinding extends ViewDataBinding {
    public final AppCompatSpinner dateSpinner;
    public final ProgressBar progressBar;
    public final TodayNewsIndicator indicator;
    public final TextView emptyText;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView todayNewsRecyclerView;
    /**
     * Null until a subclass assigns a model, since no accessor is declared here.
     */
    protected Ht01HomeTodayNewsViewModel mViewModel;

    /**
     * Every view argument is stored in a matching public final field.
     */
    protected TodayNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatSpinner dateSpinner, ProgressBar progressBar, TodayNewsIndicator indicator,
        TextView emptyText, SwipeRefreshLayout swipeRefreshLayout, RecyclerView todayNewsRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateSpinner = dateSpinner;
        this.progressBar = progressBar;
        this.indicator = indicator;
        this.emptyText = emptyText;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.todayNewsRecyclerView = todayNewsRecyclerView;
    }

}

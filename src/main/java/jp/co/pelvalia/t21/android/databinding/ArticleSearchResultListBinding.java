/*
 * Abstract data binding for the article search result list screen. Its constructor receives the
 * views resolved from the layout and keeps seven of them as public final fields for screen code.
 * The view model sits in a bindable field for a concrete subclass to read when binding.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist.Sa11ArticleSearchResultListViewModel;
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public abstract class ArticleSearchResultListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final Group emptyGroup;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * Marked bindable so a subclass setter can notify observers. It is null until set, and nothing
     * in this class reads it.
     */
    @Bindable
    protected Sa11ArticleSearchResultListViewModel viewModel;

    /**
     * A concrete subclass must pass its views in exactly this parameter order. appBarLayout,
     * barrier, root, textView3 and view2 are taken to fit that order but are not stored.
     */
    protected ArticleSearchResultListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBarLayout, Barrier barrier, ImageView iconImage, Group emptyGroup
            , LinearLayout contentLayout, RecyclerView recyclerView, FrameLayout root, TextView textView3
            , SwipeRefreshLayout swipeRefresh, CustomToolbar toolbar, AppCompatTextView titleText, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.emptyGroup = emptyGroup;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

}

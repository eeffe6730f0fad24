/*
 * Abstract binding exposing the title TextView and the RecyclerView of a search result list
 * layout.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public abstract class SearchResultListBinding extends ViewDataBinding {

    // タイトル表示テキストwidget
    public final TextView titleText;

    // RecyclerViewウィジェット
    public final RecyclerView recyclerView;

    /**
     * コンストラクター
     */
    protected SearchResultListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView,
            AppBarLayout appbar,
            TextView titleText,
            CustomToolbar toolBar) {
        // The app bar and toolbar are accepted as arguments, but only recyclerView and titleText
        // are kept as fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

}

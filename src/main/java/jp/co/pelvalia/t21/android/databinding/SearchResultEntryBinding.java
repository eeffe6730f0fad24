/*
 * Abstract data binding for one search result row. It exposes the title text view and a bindable
 * ResultEntryModel that a concrete subclass reads to fill the row; the icon image is accepted by
 * the constructor but not kept.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.co.pelvalia.t21.android.model.api.SearchTitleListModel;

public abstract class SearchResultEntryBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @Bindable
    protected SearchTitleListModel.ArticleModel.ResultEntryModel entry;

    protected SearchResultEntryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}

/*
 * Gives typed access to the views of the read-later price check dialog and creates that layout
 * through the data binding library. Callers get an instance from one of the static inflate
 * methods, which inflate the dialog layout and return this type. They then use the final view
 * fields to fill in counts, prices and tips. The constructor only stores the references it is
 * handed.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.ui.view.MaxHeightRecyclerView;

public abstract class DialogCheckPriceReadLaterBinding extends ViewDataBinding {

    public final ImageView chevronImageView;
    public final TextView clippingFolderTextView;
    public final TextView clippingTitleTextView;
    public final ConstraintLayout detailPriceLayout;
    public final ConstraintLayout detailTotalPriceLayout;
    public final ConstraintLayout flippingFolderLayout;
    public final TextView firstText;
    public final TextView newsCountTextView;
    public final TextView thirdText;
    /**
     * This uses the app's own recycler view type rather than the plain one, so code that sizes or
     * scrolls the price list must go through that class.
     */
    public final MaxHeightRecyclerView priceRecyclerView;

    public final TextView tipsTextView;
    public final TextView totalPriceTextView;


    /**
     * Each reference is stored once and cannot change afterwards. The order of the parameters must
     * match the order in which the concrete binding passes its mapped views.
     */
    protected DialogCheckPriceReadLaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               ImageView closeIcon, ImageView chevronImageView, TextView clippingFolderTextView, TextView clippingTitleTextView, ConstraintLayout detailPriceLayout, TextView subtitleHint, ConstraintLayout detailTotalPriceLayout, ConstraintLayout flippingFolderLayout, TextView firstText, TextView newsCountTextView, TextView thirdText, MaxHeightRecyclerView priceRecyclerView, TextView tipsTextView, TextView footerText, TextView totalPriceTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chevronImageView = chevronImageView;
        this.clippingFolderTextView = clippingFolderTextView;
        this.clippingTitleTextView = clippingTitleTextView;
        this.detailPriceLayout = detailPriceLayout;
        this.detailTotalPriceLayout = detailTotalPriceLayout;
        this.flippingFolderLayout = flippingFolderLayout;
        this.firstText = firstText;
        this.newsCountTextView = newsCountTextView;
        this.thirdText = thirdText;
        this.priceRecyclerView = priceRecyclerView;
        this.tipsTextView = tipsTextView;
        this.totalPriceTextView = totalPriceTextView;

    }

    /**
     * This is the usual entry point. It delegates to the two-argument overload with the
     * process-wide default binding component, so any binding adapters registered there apply.
     */
    public static DialogCheckPriceReadLaterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCheckPriceReadLaterBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The null parent and false attach flag return a detached root. That root gets no layout
        // parameters from a parent, so the caller must place it, for example as the content of a
        // dialog.
        return ViewDataBinding.<DialogCheckPriceReadLaterBinding>inflateInternal(inflater, R.layout.dialog_check_price_read_later, null, false, bindingComponent);
    }

}

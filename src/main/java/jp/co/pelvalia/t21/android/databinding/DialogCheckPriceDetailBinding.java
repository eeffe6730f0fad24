/*
 * Abstract binding for the check-price-detail dialog layout; its static inflate methods create the
 * binding without a parent view, and the class exposes a "do not show" checkbox and four text
 * views.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogCheckPriceDetailBinding extends ViewDataBinding {
    // views
    public final androidx.appcompat.widget.AppCompatCheckBox doNotShowCheckBox;
    public final android.widget.TextView headingPriceTextView;
    public final android.widget.TextView headlineTextView;
    public final android.widget.TextView rateLabel;
    public final android.widget.TextView detailLabel;

    /**
     * Uses the process-wide default binding component, so callers need only a LayoutInflater.
     */
    public static DialogCheckPriceDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCheckPriceDetailBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the returned binding's root is
        // not in any view hierarchy until the caller adds it, for example as a dialog's content.
        return (DialogCheckPriceDetailBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, jp.co.pelvalia.t21.android.R.layout.dialog_check_price_detail, null, false, bindingComponent);
    }

    /**
     * The content layout and the two rank text views are accepted but not kept in fields, so only
     * five views are public.
     */
    protected DialogCheckPriceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox doNotShowCheckBox
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.TextView headingPriceTextView
        , android.widget.TextView headlineTextView
        , android.widget.TextView rateLabel
        , android.widget.TextView detailLabel
        , android.widget.TextView priceValueRank
        , android.widget.TextView serveValueRank
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doNotShowCheckBox = doNotShowCheckBox;
        this.headingPriceTextView = headingPriceTextView;
        this.headlineTextView = headlineTextView;
        this.rateLabel = rateLabel;
        this.detailLabel = detailLabel;
    }
}

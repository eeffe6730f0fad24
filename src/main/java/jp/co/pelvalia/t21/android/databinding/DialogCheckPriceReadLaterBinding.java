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

/**
 * Abstract binding for the read-later price check dialog. It declares no bound variables, only
 * views handed in by a subclass.
 */
public abstract class DialogCheckPriceReadLaterBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout buttonLayout;
    public final ConstraintLayout footerLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final MaxHeightRecyclerView priceList;

    public final TextView actionText;
    public final TextView cancelText;


    /**
     * closeIcon, subtitleHint and footerText are accepted to keep the argument order but are not
     * stored. Most arguments are TextView or ConstraintLayout, so a swapped order compiles and
     * binds the wrong view.
     */
    protected DialogCheckPriceReadLaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               ImageView closeIcon, ImageView icon, TextView titleText, TextView subtitleText, ConstraintLayout contentLayout, TextView subtitleHint, ConstraintLayout buttonLayout, ConstraintLayout footerLayout, TextView firstText, TextView secondText, TextView thirdText, MaxHeightRecyclerView priceList, TextView actionText, TextView footerText, TextView cancelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.buttonLayout = buttonLayout;
        this.footerLayout = footerLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.priceList = priceList;
        this.actionText = actionText;
        this.cancelText = cancelText;

    }

    /**
     * Inflates without a parent, so the caller attaches the view itself, for example as a dialog's
     * content.
     */
    public static DialogCheckPriceReadLaterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCheckPriceReadLaterBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null root, the layout params declared on the layout's root element are not
        // applied.
        return ViewDataBinding.<DialogCheckPriceReadLaterBinding>inflateInternal(inflater, R.layout.dialog_check_price_read_later, null, false, bindingComponent);
    }

}

/*
 * Holds the views of the item_footer_confirm_dialog layout for data binding, plus a footerText
 * variable whose setter each concrete subclass implements. Callers create it with the static
 * inflate overloads, which go through ViewDataBinding.inflateInternal; the three-argument form
 * fills in the default binding component.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.pelvalia.t21.android.R;

/**
 * Base of the confirm dialog footer binding, with a footerConfirmDialogLayout, a progress bar and a message text.
 */
public abstract class ConfirmDialogFooterBinding extends ViewDataBinding {
    public final LinearLayout footerConfirmDialogLayout;
    public final ProgressBar progressBar;
    public final TextView messageText;
    /**
     * Null until assigned; getFooterText returns it as is.
     */
    protected String footerText;

    protected ConfirmDialogFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout footerConfirmDialogLayout, ProgressBar progressBar, TextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerConfirmDialogLayout = footerConfirmDialogLayout;
        this.progressBar = progressBar;
        this.messageText = message;
    }

    public String getFooterText() {
        return footerText;
    }

    /**
     * getFooterText reads the protected field, so an implementation must store the value there for
     * the getter to reflect it.
     */
    public abstract void setFooterText(String footerText);

    public static ConfirmDialogFooterBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ConfirmDialogFooterBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates item_footer_confirm_dialog and casts the returned binding to this base type;
        // attachToRoot decides whether the new view is added to root.
        return (ConfirmDialogFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_footer_confirm_dialog, root, attachToRoot, component);
    }

}

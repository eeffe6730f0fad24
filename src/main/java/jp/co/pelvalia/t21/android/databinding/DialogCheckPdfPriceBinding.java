/*
 * Abstract data binding for the PDF price confirmation dialog, exposing its check box and four
 * text views as fields. Its static inflate helpers build the layout through DataBinding, and the
 * no-component overload delegates to the deprecated one with the default binding component.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.pelvalia.t21.android.R;

public abstract class DialogCheckPdfPriceBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox doNotShowCheckBox;
    @NonNull
    public final TextView headingPriceTextView;
    @NonNull
    public final TextView negativeText;
    @NonNull
    public final TextView positiveText;
    @NonNull
    public final TextView titleTextView;

    protected DialogCheckPdfPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatCheckBox doNotShowCheckBox, ConstraintLayout doNotShowCheckBoxLayout
            , TextView headingPriceTextView, TextView negativeText, TextView positiveText, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doNotShowCheckBox = doNotShowCheckBox;
        this.headingPriceTextView = headingPriceTextView;
        this.negativeText = negativeText;
        this.positiveText = positiveText;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static DialogCheckPdfPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCheckPdfPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root view is detached, so the
        // caller must place it in a dialog or container itself. The cast assumes the binding built
        // for dialog_check_pdf_price is of this type.
        return ((DialogCheckPdfPriceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_check_pdf_price, null, false, component));
    }
}

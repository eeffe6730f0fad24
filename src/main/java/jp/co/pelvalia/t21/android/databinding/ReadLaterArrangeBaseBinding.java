/*
 * Abstract binding base for the read-later arrangement settings screen. It forwards the binding
 * component, root view and observed-field count to ViewDataBinding, exposes the three option text
 * views as public final fields, and leaves the protected view model for a subclass to set and read
 * when it evaluates bindings.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.ui.fragment.cs01settingreadlaterarrange.Cs01SettingReadLaterArrangeViewModel;
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public abstract class ReadLaterArrangeBaseBinding extends ViewDataBinding {

    /**
     * Null until a subclass setter assigns it.
     */
    protected Cs01SettingReadLaterArrangeViewModel viewModel;
    @NonNull
    public final TextView monthText;
    @NonNull
    public final TextView notAutoDeleteText;
    @NonNull
    public final TextView weeksText;

    protected ReadLaterArrangeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          AppBarLayout appbar, View divider1, View divider2, TextView monthText,
                                          TextView notAutoDeleteText, CustomToolbar toolBar, TextView weeksText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.monthText = monthText;
        this.notAutoDeleteText = notAutoDeleteText;
        this.weeksText = weeksText;
    }
}

package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoginRegisterBinding extends ViewDataBinding {
    public final TextView copyrightVersionTextView;

    /**
     * The login and register button layouts are passed in but not kept as fields.
     */
    protected LoginRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView copyrightVersionTextView, LinearLayout loginButton, LinearLayout registerButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copyrightVersionTextView = copyrightVersionTextView;
    }


}

/*
 * Abstract data binding for the login screen. It holds the title, user id and password inputs,
 * login button, progress bar and registration text as public final fields, plus a bindable
 * Cl01LoginViewModel for a concrete subclass to bind.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.ui.fragment.cl01login.Cl01LoginViewModel;
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public abstract class LoginBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final EditText userIdInput;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView registrationText;
    @Bindable
    protected Cl01LoginViewModel viewModel;

    /**
     * A concrete subclass passes every view it found in this parameter order. The app bar, icon
     * image and toolbar are taken to fit that order but are not kept as fields.
     */
    protected LoginBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBarLayout, TextView titleText, ImageView iconImage
            , Button loginButton, EditText userIdInput, EditText passwordInput, ProgressBar progressBar
            , CustomToolbar toolbar, TextView registrationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.loginButton = loginButton;
        this.userIdInput = userIdInput;
        this.passwordInput = passwordInput;
        this.progressBar = progressBar;
        this.registrationText = registrationText;
    }

}

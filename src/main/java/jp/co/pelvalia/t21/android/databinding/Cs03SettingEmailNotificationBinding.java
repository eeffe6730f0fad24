/*
 * Abstract data-binding base for an email notification settings screen. It exposes four included
 * email field bindings, two text views and a bindable view model field for subclasses. The
 * constructor receives every view of the layout but keeps only six of them in fields.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.ui.fragment.cs03settingemailnotification.Cs03SettingEmailNotificationViewModel;
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public abstract class Cs03SettingEmailNotificationBinding extends ViewDataBinding {
    
    @NonNull
    public final EmailFieldBinding mNotifyOne;
    @NonNull
    public final EmailFieldBinding mNotifyTwo;
    @NonNull
    public final EmailFieldBinding mNotifyThree;
    @NonNull
    public final EmailFieldBinding mNotifyFour;
    /**
     * startSendButton is assigned the titleText argument and stopSendButton the descriptionText
     * argument, so the field names do not follow the constructor parameter names.
     */
    @NonNull
    public final TextView startSendButton;
    @NonNull
    public final TextView stopSendButton;
    @Bindable
    protected Cs03SettingEmailNotificationViewModel mViewModel;
    
    protected Cs03SettingEmailNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbar
        , EmailFieldBinding notifyOne
        , EmailFieldBinding notifyTwo
        , EmailFieldBinding notifyThree
        , EmailFieldBinding notifyFour
        , NestedScrollView scrollView
        , TextView titleText
        , TextView descriptionText
        , TextView textView13
        , TextView textView14
        , CustomToolbar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mNotifyOne = notifyOne;
        this.mNotifyTwo = notifyTwo;
        this.mNotifyThree = notifyThree;
        this.mNotifyFour = notifyFour;
        this.startSendButton = titleText;
        this.stopSendButton = descriptionText;
    }
    
}

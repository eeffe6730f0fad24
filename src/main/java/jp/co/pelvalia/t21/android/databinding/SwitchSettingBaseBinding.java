/*
 * Abstract binding base for a settings row with a switch, a title and a subtitle. It exposes those
 * three views and declares setters that a subclass must implement, leaving the protected title,
 * checked and subtitle fields for that subclass to hold the values it binds.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchSettingBaseBinding extends ViewDataBinding {

    protected String title;
    /**
     * A boxed Boolean, so null is a possible state apart from true and false.
     */
    protected Boolean checked;
    protected String subtitle;
    @NonNull
    public final Switch settingSwitch;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    protected SwitchSettingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       Switch settingSwitch, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingSwitch = settingSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setChecked(@Nullable Boolean checked);

    public abstract void setSubtitle(@Nullable String subtitle);
}

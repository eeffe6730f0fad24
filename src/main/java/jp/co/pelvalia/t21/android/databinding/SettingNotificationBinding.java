/*
 * Declares an abstract data-binding base for the notification setting screen. It exposes the
 * included switch row's binding and a view model slot that a subclass fills.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.ui.fragment.cs02settingnotification.Cs02SettingNotificationViewModel;
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public abstract class SettingNotificationBinding extends ViewDataBinding {
  public final SwitchSettingBaseBinding settingSwitch;

  protected Cs02SettingNotificationViewModel mViewModel;

  protected SettingNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, SwitchSettingBaseBinding settingSwitch, TextView textView4,
      CustomToolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    // Of the passed views only the switch row binding is kept; the app bar, text view and toolbar
    // are not stored.
    this.settingSwitch = settingSwitch;
  }
}

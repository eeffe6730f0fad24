/*
 * Holds typed references to the views of a settings screen layout, so callers reach each row and
 * text without looking views up by ID. The constructor gets every view and nested include binding
 * once and stores it in a final field. The protected view model reference is not set here.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.ui.fragment.cs01setting.Cs01SettingViewModel;
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public abstract class Cs01SettingBinding extends ViewDataBinding {
    public final ConstraintLayout containerLayout;

    /**
     * Rows typed as SwitchSettingBaseBinding or TwoTextBinding are bindings of included layouts.
     * Their child views are reached through that nested binding's own fields, not through this
     * class.
     */
    public final SwitchSettingBaseBinding firstInclude;
    protected Cs01SettingViewModel mViewModel;
    public final SwitchSettingBaseBinding secondInclude;
    public final TwoTextBinding llEmailNotification;
    public final SwitchSettingBaseBinding fourthInclude;
    public final TwoTextBinding llNotification;
    public final TwoTextBinding llNumberPerPage;
    public final SwitchSettingBaseBinding seventhInclude;
    public final TwoTextBinding llReadLaterAutoDelete;
    public final SwitchSettingBaseBinding ninthInclude;

    public final TextView titleText;

    public final TextView messageText;


    /**
     * Every stored reference is fixed here. Because the fields are final, pointing at a different
     * view means building a new binding.
     */
    protected Cs01SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppBarLayout appBarLayout, ConstraintLayout containerLayout, SwitchSettingBaseBinding firstInclude, SwitchSettingBaseBinding secondInclude, TwoTextBinding llEmailNotification, SwitchSettingBaseBinding fourthInclude, TwoTextBinding llNotification, TwoTextBinding llNumberPerPage, SwitchSettingBaseBinding seventhInclude, TwoTextBinding llReadLaterAutoDelete, SwitchSettingBaseBinding ninthInclude, TextView titleText, TextView messageText, CustomToolbar toolbar, TextView messageText1) {
        // The base class receives the binding component, the root view and the count of observed
        // local fields before any field of this class is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.firstInclude = firstInclude;
        this.secondInclude = secondInclude;
        this.llEmailNotification = llEmailNotification;
        this.fourthInclude = fourthInclude;
        this.llNotification = llNotification;
        this.llNumberPerPage = llNumberPerPage;
        this.seventhInclude = seventhInclude;
        this.llReadLaterAutoDelete = llReadLaterAutoDelete;
        this.ninthInclude = ninthInclude;
        this.titleText = titleText;
        this.messageText = messageText1;
    }


}

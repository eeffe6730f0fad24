/*
 * Binds the notification setting screen, whose switch row comes from an included layout with its
 * own binding. The view model's isAllow LiveData drives the switch's checked state. The title and
 * subtitle come from string resources and are set only on a full invalidation. Invalidation,
 * lifecycle owner and pending-binding checks are passed on to the nested binding, and each pass
 * ends by running the nested binding's own updates.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import jp.co.pelvalia.t21.android.R;

public class SettingNotificationBindingImpl extends SettingNotificationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots in total; the root in slot 0 includes the item_setting_switch
        // layout, whose binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_setting_switch"},
            new int[] {1},
            new int[] {jp.co.pelvalia.t21.android.R.layout.item_setting_switch});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView4, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.tool_bar, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SettingNotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SettingNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved: slot 0 observes the isAllow LiveData and slot 1 watches
        // the nested switch binding.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (jp.co.pelvalia.t21.android.databinding.SwitchSettingBaseBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (jp.co.pelvalia.t21.android.ui.view.CustomToolbar) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This ties the nested binding to this one, so the nested binding's rebind requests go
        // through this binding.
        setContainedBinding(this.settingSwitch);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated too, so a full rebind also refreshes the values inside
        // the switch row.
        settingSwitch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here as well.
        if (settingSwitch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((jp.co.pelvalia.t21.android.ui.fragment.cs02settingnotification.Cs02SettingNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(jp.co.pelvalia.t21.android.ui.fragment.cs02settingnotification.Cs02SettingNotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the nested binding observe any LiveData with the same
        // lifecycle.
        settingSwitch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSettingSwitch((jp.co.pelvalia.t21.android.databinding.SwitchSettingBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelState, int fieldId) {
        // Local field 0 maps to bit 0x1 and field 1 to bit 0x2; field id 0 means the whole object
        // changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingSwitch(jp.co.pelvalia.t21.android.databinding.SwitchSettingBaseBinding SettingSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.lang.Boolean> ViewModelState = null;
        jp.co.pelvalia.t21.android.ui.fragment.cs02settingnotification.Cs02SettingNotificationViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsAllowGetValue = null;
        java.lang.String settingSwitchSubtitleAndroidStringSettingNotificationItemDetail = null;
        java.lang.String settingSwitchTitleAndroidStringSettingNotificationItemTitle = null;

        // 0xd covers an isAllow change (0x1), a new view model (0x4) and a full invalidation
        // (0x8), while a nested change (0x2) only reaches executeBindingsOn. For example,
        // setViewModel leaves 0x4: 0x4 & 0xd is nonzero, so isAllow is re-read, but 0x4 & 0x8 is
        // zero, so the title and subtitle are not set again.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isAllow
                    ViewModelState = viewModel.isAllow();
                }
                // Without a view model, null is registered and isAllow is no longer observed.
                updateLiveDataRegistration(0, ViewModelState);


                if (ViewModelState != null) {
                    // read viewModel.isAllow.getValue()
                    viewModelIsAllowGetValue = ViewModelState.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // read the setting_notification_item_detail resource
            settingSwitchSubtitleAndroidStringSettingNotificationItemDetail = getRoot().getResources().getString(R.string.setting_notification_item_detail);
            // read the setting_notification_item_title resource
            settingSwitchTitleAndroidStringSettingNotificationItemTitle = getRoot().getResources().getString(R.string.setting_notification_item_title);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A missing view model or an unset LiveData passes null here.
            this.settingSwitch.setChecked(viewModelIsAllowGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.settingSwitch.setTitle(settingSwitchTitleAndroidStringSettingNotificationItemTitle);
            this.settingSwitch.setSubtitle(settingSwitchSubtitleAndroidStringSettingNotificationItemDetail);
        }
        // This runs after the checked state, title and subtitle are set above, so those values
        // reach the switch row's views in this same pass.
        executeBindingsOn(settingSwitch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a settings screen layout to its view model. The constructor maps the inflated views,
 * including nine included setting rows (five switch rows and four two-text rows), into fields.
 * onFieldChange, invalidateAll and setViewModel each set bits in the shared mDirty mask.
 * executeBindings snapshots and clears that mask, recomputes only the values whose masks intersect
 * it, writes them to the views and rows, and then runs the pending bindings of every include. All
 * reads and writes of mDirty are synchronized on this.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.ui.fragment.cs01setting.Cs01SettingViewModel;
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;
import jp.co.pelvalia.t21.android.util.TextSizeBinder;

public class Cs01SettingBinding2 extends Cs01SettingBinding {

    /**
     * Nineteen slots matches the array size requested from mapBindings. setIncludes(1, ...)
     * attaches the nine included layouts under view slot 1, the LinearLayout container, and places
     * their bindings in slots 6 through 14, in the listed order.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1, new String[]{"item_setting_switch", "item_setting_text", "item_setting_text", "item_setting_switch",
                "item_setting_text", "item_setting_switch", "item_setting_text", "item_setting_switch",
                "item_setting_switch"}, new int[]{6, 7, 8, 9, 10, 11, 12, 13, 14},
                new int[]{R.layout.item_setting_switch, R.layout.item_setting_text, R.layout.item_setting_text,
                R.layout.item_setting_switch, R.layout.item_setting_text, R.layout.item_setting_switch,
                R.layout.item_setting_text, R.layout.item_setting_switch, R.layout.item_setting_switch});
        // Views found by id rather than by binding tag land in slots 15 to 18. These are the app
        // bar, the toolbar and two TextViews, all passed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 15);
        sViewsWithIds.put(R.id.tool_bar, 16);
        sViewsWithIds.put(R.id.textView3, 17);
        sViewsWithIds.put(R.id.tv_clear_cache, 18);
    }

    /**
     * Bitmask of pending work. Bits 0 to 17 mirror local field ids 0 to 17, so id 9 maps to 0x200.
     * Bit 18 (0x40000) marks a view model change and bit 19 (0x80000) marks a full invalidation.
     * The mask starts at -1, with all bits set, until the constructor's invalidateAll assigns it.
     */
    private long mDirty = -1L;
    /**
     * Views from slots 0, 1, 2 and 5 that have no superclass field. mTextLeft and mTextRight
     * follow the settings visibility in executeBindings.
     */
    private final ConstraintLayout mRoot;
    private final LinearLayout mContainer;
    private final TextView mTextLeft;
    private final TextView mTextRight;

    public Cs01SettingBinding2(final DataBindingComponent bindingComponent, final View root) {
        // All 19 slots are mapped first. The array then goes to the private constructor, which
        // casts each slot to its view or include binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private Cs01SettingBinding2(final DataBindingComponent bindingComponent, final View root_, final Object[] bindings) {
        // 18 is the count of local observable field ids, 0 to 17, that onFieldChange dispatches
        // on.
        super(bindingComponent, root_, 18
                , (AppBarLayout) bindings[15]
                , (ConstraintLayout) bindings[3]
                , (SwitchSettingBaseBinding) bindings[13]
                , (SwitchSettingBaseBinding) bindings[11]
                , (TwoTextBinding) bindings[10]
                , (SwitchSettingBaseBinding) bindings[9]
                , (TwoTextBinding) bindings[8]
                , (TwoTextBinding) bindings[7]
                , (SwitchSettingBaseBinding) bindings[14]
                , (TwoTextBinding) bindings[12]
                , (SwitchSettingBaseBinding) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[17]
                , (CustomToolbar) bindings[16]
                , (TextView) bindings[18]
        );
        // Each mapped view's tag is cleared once the view has been taken from its slot.
        this.containerLayout.setTag(null);
        // Registering each include as a contained binding ties it to this binding, whose
        // executeBindings runs it through executeBindingsOn at the end of every pass.
        setContainedBinding(this.firstInclude);
        setContainedBinding(this.secondInclude);
        setContainedBinding(this.llEmailNotification);
        setContainedBinding(this.fourthInclude);
        setContainedBinding(this.llNotification);
        setContainedBinding(this.llNumberPerPage);
        setContainedBinding(this.seventhInclude);
        setContainedBinding(this.llReadLaterAutoDelete);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mContainer = (LinearLayout) bindings[1];
        this.mContainer.setTag(null);
        this.mTextLeft = (TextView) bindings[2];
        this.mTextLeft.setTag(null);
        this.mTextRight = (TextView) bindings[5];
        this.mTextRight.setTag(null);
        setContainedBinding(this.ninthInclude);
        this.titleText.setTag(null);
        // invalidateAll runs last, so the first pass writes every static string and reads all view
        // model data.
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, leaving only bit 19 set. That bit is part
            // of every mask tested in executeBindings, so the next pass is a full one.
            mDirty = 0x80000L;
        }
        // The includes are invalidated as well, so their own bindings rerun when this binding
        // calls executeBindingsOn on them.
        ninthInclude.invalidateAll();
        llNumberPerPage.invalidateAll();
        llNotification.invalidateAll();
        fourthInclude.invalidateAll();
        llEmailNotification.invalidateAll();
        secondInclude.invalidateAll();
        llReadLaterAutoDelete.invalidateAll();
        firstInclude.invalidateAll();
        seventhInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding's mask is non-zero, checked under the lock, or
            // if any include reports pending bindings. The includes are checked one by one and the
            // first true ends the search.
            if (mDirty != 0) {
                return true;
            }
        }
        if (ninthInclude.hasPendingBindings()) {
            return true;
        }
        if (llNumberPerPage.hasPendingBindings()) {
            return true;
        }
        if (llNotification.hasPendingBindings()) {
            return true;
        }
        if (fourthInclude.hasPendingBindings()) {
            return true;
        }
        if (llEmailNotification.hasPendingBindings()) {
            return true;
        }
        if (secondInclude.hasPendingBindings()) {
            return true;
        }
        if (llReadLaterAutoDelete.hasPendingBindings()) {
            return true;
        }
        if (firstInclude.hasPendingBindings()) {
            return true;
        }
        if (seventhInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Each onChange handler reacts only to fieldId 0, the whole-object change id. It ORs the bit
     * for its own local field into mDirty and returns true. Any other fieldId returns false and
     * leaves the mask unchanged.
     */
    private boolean onChangeSwitch0(SwitchSettingBaseBinding Switch, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirty |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeLiveData1(MutableLiveData<Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirty |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeLiveData2(MutableLiveData<Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirty |= 0x4L;
                }
                return true;
        }
        return false;
    }

    /**
     * The bits set for include bindings (ids 0, 3, 5, 6, 7, 8, 10, 11 and 14) appear in no mask
     * tested by executeBindings. They only keep mDirty non-zero until the next pass clears it.
     */
    private boolean onChangeText3(TwoTextBinding Text, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirty |= 0x8L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeLiveData4(MutableLiveData<Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirty |= 0x10L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeSwitch5(SwitchSettingBaseBinding Switch, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirty |= 0x20L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeText6(TwoTextBinding Text, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirty |= 0x40L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeSwitch7(SwitchSettingBaseBinding Switch, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirty |= 0x80L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeText8(TwoTextBinding Text, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirty |= 0x100L;
                }
                return true;
        }
        return false;
    }

    /**
     * Integer LiveData ids 9 and 17 use the same pattern, setting 0x200 and 0x20000. Those bits
     * drive the number-per-page text and the title font size.
     */
    private boolean onChangeIntLiveData9(MutableLiveData<Integer> LiveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirty |= 0x200L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeSwitch10(SwitchSettingBaseBinding Switch, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirty |= 0x400L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeText11(TwoTextBinding Text, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirty |= 0x800L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeLiveData12(MutableLiveData<Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirty |= 0x1000L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeLiveData13(MutableLiveData<Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirty |= 0x2000L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeSwitch14(SwitchSettingBaseBinding Switch, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirty |= 0x4000L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeLiveData15(MutableLiveData<Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirty |= 0x8000L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeLiveData16(MutableLiveData<Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirty |= 0x10000L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeIntLiveData17(MutableLiveData<Integer> LiveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirty |= 0x20000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Routes a change to the handler for its local field id. The unchecked casts rely on each id
     * always being registered with the matching type, as executeBindings does for the LiveData ids
     * through updateLiveDataRegistration. Ids outside 0 to 17 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSwitch0((SwitchSettingBaseBinding) object, fieldId);
            case 1:
                return onChangeLiveData1((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeLiveData2((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeText3((TwoTextBinding) object, fieldId);
            case 4:
                return onChangeLiveData4((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeSwitch5((SwitchSettingBaseBinding) object, fieldId);
            case 6:
                return onChangeText6((TwoTextBinding) object, fieldId);
            case 7:
                return onChangeSwitch7((SwitchSettingBaseBinding) object, fieldId);
            case 8:
                return onChangeText8((TwoTextBinding) object, fieldId);
            case 9:
                return onChangeIntLiveData9((MutableLiveData<Integer>) object, fieldId);
            case 10:
                return onChangeSwitch10((SwitchSettingBaseBinding) object, fieldId);
            case 11:
                return onChangeText11((TwoTextBinding) object, fieldId);
            case 12:
                return onChangeLiveData12((MutableLiveData<Boolean>) object, fieldId);
            case 13:
                return onChangeLiveData13((MutableLiveData<Boolean>) object, fieldId);
            case 14:
                return onChangeSwitch14((SwitchSettingBaseBinding) object, fieldId);
            case 15:
                return onChangeLiveData15((MutableLiveData<Boolean>) object, fieldId);
            case 16:
                return onChangeLiveData16((MutableLiveData<Boolean>) object, fieldId);
            case 17:
                return onChangeIntLiveData17((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner is passed to every include, so their own LiveData observers follow this
        // screen's lifecycle too.
        super.setLifecycleOwner(lifecycleOwner);
        this.ninthInclude.setLifecycleOwner(lifecycleOwner);
        this.llNumberPerPage.setLifecycleOwner(lifecycleOwner);
        this.llNotification.setLifecycleOwner(lifecycleOwner);
        this.fourthInclude.setLifecycleOwner(lifecycleOwner);
        this.llEmailNotification.setLifecycleOwner(lifecycleOwner);
        this.secondInclude.setLifecycleOwner(lifecycleOwner);
        this.llReadLaterAutoDelete.setLifecycleOwner(lifecycleOwner);
        this.firstInclude.setLifecycleOwner(lifecycleOwner);
        this.seventhInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 39 is the only variable id accepted, and it is the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        boolean variableSet = true;
        switch (variableId) {
            case 39:
                setViewModel((Cs01SettingViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(Cs01SettingViewModel viewModel) {
        // The field is assigned before bit 18 is set, so the next pass reads the new model. Bit 18
        // is in every LiveData mask, so every getter is called again and each registration is
        // redone. The static strings depend on bit 19 alone and are not rewritten.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirty |= 0x40000L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // The mask is copied and cleared under the lock. A change that arrives while the pass runs
        // sets fresh bits for a later pass rather than being lost.
        synchronized (this) {
            dirty = mDirty;
            mDirty = 0L;
        }
        Cs01SettingViewModel viewModel = this.mViewModel;
        int fontSize = 0;
        Boolean loginChecked;
        Boolean darkThemeChecked;
        int settingsVisibility;
        int priceContentVisibility;
        String numberPerPageText;
        Boolean confirmDialogChecked;
        Boolean priceContentChecked;
        Boolean miniGuideChecked;
        // 0xfb216 is bits 18 and 19 together with the nine LiveData field bits (1, 2, 4, 9, 12,
        // 13, 15, 16 and 17). When none of these is set, all values fall back to null or 0, and
        // each apply block below is skipped by its own mask.
        if ((dirty & 0xfb216L) != 0L) {
            if ((dirty & 0xc0002L) != 0L) {
                // With no view model, null is registered for slot 1 and loginChecked stays null.
                // Every other LiveData block below follows the same pattern with its own slot.
                LiveData<Boolean> loginCheckedData = viewModel != null ? viewModel.getLoginChecked() : null;
                updateLiveDataRegistration(1, loginCheckedData);
                loginChecked = loginCheckedData != null ? loginCheckedData.getValue() : null;
            } else {
                loginChecked = null;
            }
            if ((dirty & 0xc0004L) != 0L) {
                LiveData<Boolean> darkThemeCheckedData = viewModel != null ? viewModel.getDarkThemeChecked() : null;
                updateLiveDataRegistration(2, darkThemeCheckedData);
                darkThemeChecked = darkThemeCheckedData != null ? darkThemeCheckedData.getValue() : null;
            } else {
                darkThemeChecked = null;
            }
            if ((dirty & 0xc1010L) != 0L) {
                LiveData<Boolean> priceContentVisibleData;
                LiveData<Boolean> settingsVisibleData;
                // Both flags are read together because price content shows only when both are
                // true. A change to either bit 4 or bit 12 therefore recomputes both.
                if (viewModel != null) {
                    priceContentVisibleData = viewModel.getPriceContentVisible();
                    settingsVisibleData = viewModel.getSettingsVisible();
                } else {
                    priceContentVisibleData = null;
                    settingsVisibleData = null;
                }
                updateLiveDataRegistration(4, priceContentVisibleData);
                updateLiveDataRegistration(12, settingsVisibleData);
                // safeUnbox turns a null value into false, so an absent LiveData or an unset value
                // counts as hidden.
                boolean priceContentVisible = safeUnbox(priceContentVisibleData != null ? priceContentVisibleData.getValue() : null);
                boolean settingsVisible = safeUnbox(settingsVisibleData != null ? settingsVisibleData.getValue() : null);
                if ((dirty & 0xc1000L) != 0L) {
                    dirty |= settingsVisible ? 0x800000L : 0x400000L;
                }
                boolean showPriceContent = priceContentVisible & settingsVisible;
                if ((dirty & 0xc1010L) != 0L) {
                    dirty |= showPriceContent ? 0x200000L : 0x100000L;
                }
                // 0 = View.VISIBLE, 8 = View.GONE
                settingsVisibility = 8;
                // Worked example: priceContentVisible true and settingsVisible false give
                // showPriceContent false, so priceContentVisibility is 8. When bit 12's mask is
                // also dirty, settingsVisibility is 8 as well.
                priceContentVisibility = showPriceContent ? 0 : 8;
                // settingsVisibility stays 8 only when the settings mask is dirty and the flag is
                // false. If only bit 4 changed, it is computed as 0 but never applied, because the
                // apply block below requires 0xc1000.
                if ((dirty & 0xc1000L) == 0L || settingsVisible) {
                    settingsVisibility = 0;
                }
            } else {
                priceContentVisibility = 0;
                settingsVisibility = 0;
            }
            if ((dirty & 0xc0200L) != 0L) {
                LiveData<Integer> numberPerPageData = viewModel != null ? viewModel.getNumberPerPage() : null;
                updateLiveDataRegistration(9, numberPerPageData);
                // Example: a value of 20 yields "20" followed by the unit string. The result fills
                // the first text of the number-per-page row.
                numberPerPageText = String.valueOf(numberPerPageData != null ? numberPerPageData.getValue() : null)
                        + getRoot().getResources().getString(R.string.setting_item_numberperpage_unit);
            } else {
                numberPerPageText = null;
            }
            if ((dirty & 0xc2000L) != 0L) {
                LiveData<Boolean> confirmDialogCheckedData = viewModel != null ? viewModel.getConfirmDialogChecked() : null;
                updateLiveDataRegistration(13, confirmDialogCheckedData);
                confirmDialogChecked = confirmDialogCheckedData != null ? confirmDialogCheckedData.getValue() : null;
            } else {
                confirmDialogChecked = null;
            }
            if ((dirty & 0xc8000L) != 0L) {
                LiveData<Boolean> priceContentCheckedData = viewModel != null ? viewModel.getPriceContentChecked() : null;
                updateLiveDataRegistration(15, priceContentCheckedData);
                priceContentChecked = priceContentCheckedData != null ? priceContentCheckedData.getValue() : null;
            } else {
                priceContentChecked = null;
            }
            if ((dirty & 0xd0000L) != 0L) {
                LiveData<Boolean> miniGuideCheckedData = viewModel != null ? viewModel.getMiniGuideChecked() : null;
                updateLiveDataRegistration(16, miniGuideCheckedData);
                miniGuideChecked = miniGuideCheckedData != null ? miniGuideCheckedData.getValue() : null;
            } else {
                miniGuideChecked = null;
            }
            // fontSize is read only when its own mask matches. Otherwise it keeps 0, but in that
            // case it is also not applied.
            if ((dirty & 0xe0000L) != 0L) {
                LiveData<Integer> fontSizeData = viewModel != null ? viewModel.getFontSize() : null;
                updateLiveDataRegistration(17, fontSizeData);
                fontSize = safeUnbox(fontSizeData != null ? fontSizeData.getValue() : null);
            }
        } else {
            fontSize = 0;
            priceContentVisibility = 0;
            settingsVisibility = 0;
            loginChecked = null;
            darkThemeChecked = null;
            miniGuideChecked = null;
            numberPerPageText = null;
            confirmDialogChecked = null;
            priceContentChecked = null;
        }
        // Settings visibility applies to the container, seven included rows and the two text
        // views. seventhInclude follows priceContentVisibility instead, and ninthInclude is not
        // touched here.
        if ((dirty & 0xc1000L) != 0L) {
            this.containerLayout.setVisibility(settingsVisibility);
            this.firstInclude.getRoot().setVisibility(settingsVisibility);
            this.secondInclude.getRoot().setVisibility(settingsVisibility);
            this.llEmailNotification.getRoot().setVisibility(settingsVisibility);
            this.fourthInclude.getRoot().setVisibility(settingsVisibility);
            this.llNotification.getRoot().setVisibility(settingsVisibility);
            this.llNumberPerPage.getRoot().setVisibility(settingsVisibility);
            this.llReadLaterAutoDelete.getRoot().setVisibility(settingsVisibility);
            this.mTextLeft.setVisibility(settingsVisibility);
            this.mTextRight.setVisibility(settingsVisibility);
        }
        if ((dirty & 0xc2000L) != 0L) {
            this.firstInclude.setChecked(confirmDialogChecked);
        }
        // Static titles and subtitles are written only when bit 19 is set, which means after
        // invalidateAll, including the one at construction.
        if ((dirty & 0x80000L) != 0L) {
            this.firstInclude.setTitle(getRoot().getResources().getString(R.string.setting_item_confirmdialog_detail));
            this.firstInclude.setSubtitle(getRoot().getResources().getString(R.string.setting_item_confirmdialog_title));
            this.secondInclude.setTitle(getRoot().getResources().getString(R.string.setting_item_dark_theme_detail));
            this.secondInclude.setSubtitle(getRoot().getResources().getString(R.string.setting_item_dark_theme_title));
            this.llEmailNotification.setFirstText(getRoot().getResources().getString(R.string.setting_item_notification_email_detail));
            this.llEmailNotification.setSecondText(getRoot().getResources().getString(R.string.setting_item_notification_email_title));
            this.fourthInclude.setTitle(getRoot().getResources().getString(R.string.setting_item_mini_guide_detail));
            this.fourthInclude.setSubtitle(getRoot().getResources().getString(R.string.setting_item_mini_guide_title));
            this.llNotification.setFirstText(getRoot().getResources().getString(R.string.setting_item_notification_detail));
            this.llNotification.setSecondText(getRoot().getResources().getString(R.string.setting_item_notification_title));
            // llNumberPerPage and llReadLaterAutoDelete get only their second text here. The
            // number-per-page first text is written separately from numberPerPageText.
            this.llNumberPerPage.setSecondText(getRoot().getResources().getString(R.string.setting_item_numberperpage_title));
            this.seventhInclude.setTitle(getRoot().getResources().getString(R.string.setting_item_pricecontent_detail));
            this.seventhInclude.setSubtitle(getRoot().getResources().getString(R.string.setting_item_pricecontent_title));
            this.llReadLaterAutoDelete.setSecondText(getRoot().getResources().getString(R.string.setting_item_read_later_arrange_title));
            this.ninthInclude.setTitle(getRoot().getResources().getString(R.string.setting_item_login_detail));
            this.ninthInclude.setSubtitle(getRoot().getResources().getString(R.string.setting_item_login_title));
        }
        if ((dirty & 0xc0004L) != 0L) {
            this.secondInclude.setChecked(darkThemeChecked);
        }
        if ((dirty & 0xd0000L) != 0L) {
            this.fourthInclude.setChecked(miniGuideChecked);
        }
        if ((dirty & 0xc0200L) != 0L) {
            this.llNumberPerPage.setFirstText(numberPerPageText);
        }
        if ((dirty & 0xc1010L) != 0L) {
            this.seventhInclude.getRoot().setVisibility(priceContentVisibility);
        }
        if ((dirty & 0xc8000L) != 0L) {
            this.seventhInclude.setChecked(priceContentChecked);
        }
        if ((dirty & 0xc0002L) != 0L) {
            this.ninthInclude.setChecked(loginChecked);
        }
        if ((dirty & 0xe0000L) != 0L) {
            // Runs on a view model change, on a full invalidation, or when font size LiveData id
            // 17 fires.
            TextSizeBinder.applyFontSize(this.titleText, fontSize);
        }
        // Children run last, after their titles, texts, checked states and visibility have been
        // set. This way those values reach their views in this same pass.
        executeBindingsOn(this.ninthInclude);
        executeBindingsOn(this.llNumberPerPage);
        executeBindingsOn(this.llNotification);
        executeBindingsOn(this.fourthInclude);
        executeBindingsOn(this.llEmailNotification);
        executeBindingsOn(this.secondInclude);
        executeBindingsOn(this.llReadLaterAutoDelete);
        executeBindingsOn(this.firstInclude);
        executeBindingsOn(this.seventhInclude);
    }
}

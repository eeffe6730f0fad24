/*
 * Binds a notification-email settings screen with four included email-input rows to its view model
 * in both directions. Forward binding runs in executeBindings: bits in mDirtyFlags, set by the
 * view model setter, by observed LiveData changes or by invalidateAll, choose which rows get their
 * text, enabled state and label. The same pass decides the send button's text colour through a
 * chain of checks that stops at the first empty field. Reverse binding goes through the eight
 * inverse listeners, which copy each row's text, or the negation of its enabled flag, back into
 * the view model's MutableLiveData.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.ui.fragment.cs03settingemailnotification.Cs03SettingEmailNotificationViewModel;
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public class Cs03SettingEmailNotificationBinding2 extends Cs03SettingEmailNotificationBinding {

    /**
     * Tells mapBindings which slots hold included layouts, so their child bindings are created
     * alongside this one.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids that carry no binding tag to their slot in the 13-entry bindings array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // 13 slots, covering the indices 0 to 12 used below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Four copies of the same input row are included in the view at slot 1 and land in slots 3
        // to 6.
        sIncludes.setIncludes(1, new String[]{"item_email_setting_input", "item_email_setting_input", "item_email_setting_input", "item_email_setting_input"},
                new int[]{3, 4, 5, 6}, new int[]{R.layout.item_email_setting_input, R.layout.item_email_setting_input, R.layout.item_email_setting_input, R.layout.item_email_setting_input});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.tool_bar, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.textView4, 10);
        sViewsWithIds.put(R.id.textView5, 11);
        sViewsWithIds.put(R.id.stop_send_button, 12);
    }

    private final ConstraintLayout mboundView0;

    private final LinearLayout mboundView1;

    /**
     * Each *Ref field holds the listener installed by the previous full bind, so
     * setBindingInverseListener can swap the old one for the current one; these are null before
     * the first pass.
     */
    private InverseBindingListener emailTextWatcherRef;

    private InverseBindingListener emailCheckedWatcherRef;

    private InverseBindingListener firstNameTextWatcherRef;

    private InverseBindingListener firstNameCheckedWatcherRef;

    private InverseBindingListener lastNameTextWatcherRef;

    private InverseBindingListener lastNameCheckedWatcherRef;

    private InverseBindingListener reInputTextWatcherRef;

    private InverseBindingListener reInputCheckedWatcherRef;

    /**
     * Copies the first row's text into the view model's email LiveData; a null view model or
     * LiveData drops the value silently.
     */
    private ViewDataBinding.PropertyChangedInverseListener emailTextWatcher = new ViewDataBinding.PropertyChangedInverseListener(5) {
        @Override
        public void onChange() {
            String emailValue = mNotifyOne.getEmail();
            Cs03SettingEmailNotificationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> email = viewModel.getEmail();
                if (email != null) {
                    email.setValue(emailValue);
                }
            }
        }
    };

    /**
     * The forward binding sets every row's enabled flag to the negation of isOsuUser, so this
     * writes the negation back; unchecking the row stores true.
     */
    private ViewDataBinding.PropertyChangedInverseListener emailCheckedWatcher = new ViewDataBinding.PropertyChangedInverseListener(11) {

        @Override
        public void onChange() {
            Boolean enabledValue = mNotifyOne.getEnabled();

            Cs03SettingEmailNotificationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> osuUser = viewModel.isOsuUser();
                if (osuUser != null) {
                    osuUser.setValue(!enabledValue);
                }
            }
        }
    };

    private ViewDataBinding.PropertyChangedInverseListener firstNameTextWatcher = new ViewDataBinding.PropertyChangedInverseListener(5) {
        @Override
        public void onChange() {
            String firstNameValue = mNotifyTwo.getEmail();
            Cs03SettingEmailNotificationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> firstName = viewModel.getFirstName();
                if (firstName != null) {
                    firstName.setValue(firstNameValue);
                }
            }
        }
    };

    /**
     * Same inverse write as the first row: each of the four checked watchers targets the same
     * isOsuUser LiveData, so a change in any row flips the enabled state of all four.
     */
    private ViewDataBinding.PropertyChangedInverseListener firstNameCheckedWatcher = new ViewDataBinding.PropertyChangedInverseListener(11) {

        @Override
        public void onChange() {
            Boolean enabledValue = mNotifyTwo.getEnabled();

            Cs03SettingEmailNotificationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> osuUser = viewModel.isOsuUser();
                if (osuUser != null) {
                    osuUser.setValue(!enabledValue);
                }
            }
        }
    };

    private ViewDataBinding.PropertyChangedInverseListener lastNameTextWatcher = new ViewDataBinding.PropertyChangedInverseListener(5) {
        @Override
        public void onChange() {
            String lastNameValue = mNotifyThree.getEmail();
            Cs03SettingEmailNotificationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> lastName = viewModel.getLastName();
                if (lastName != null) {
                    lastName.setValue(lastNameValue);
                }
            }
        }
    };

    private ViewDataBinding.PropertyChangedInverseListener lastNameCheckedWatcher = new ViewDataBinding.PropertyChangedInverseListener(11) {

        @Override
        public void onChange() {
            Boolean enabledValue = mNotifyThree.getEnabled();

            Cs03SettingEmailNotificationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> osuUser = viewModel.isOsuUser();
                if (osuUser != null) {
                    osuUser.setValue(!enabledValue);
                }
            }
        }
    };

    private ViewDataBinding.PropertyChangedInverseListener reInputTextWatcher = new ViewDataBinding.PropertyChangedInverseListener(5) {
        @Override
        public void onChange() {
            String reInputValue = mNotifyFour.getEmail();
            Cs03SettingEmailNotificationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> reInputText = viewModel.getReInputEmail();
                if (reInputText != null) {
                    reInputText.setValue(reInputValue);
                }
            }
        }
    };

    private ViewDataBinding.PropertyChangedInverseListener reInputCheckedWatcher = new ViewDataBinding.PropertyChangedInverseListener(11) {

        @Override
        public void onChange() {
            Boolean enabledValue = mNotifyFour.getEnabled();

            Cs03SettingEmailNotificationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> osuUser = viewModel.isOsuUser();
                if (osuUser != null) {
                    osuUser.setValue(!enabledValue);
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces this with the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1;
    public Cs03SettingEmailNotificationBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree and returns the 13 views and child bindings by
        // slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private Cs03SettingEmailNotificationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of local field slots used by onFieldChange, ids 0 to 8.
        super(bindingComponent, root, 9
                , (AppBarLayout) bindings[7]
                , (EmailFieldBinding) bindings[3]
                , (EmailFieldBinding) bindings[6]
                , (EmailFieldBinding) bindings[5]
                , (EmailFieldBinding) bindings[4]
                , (NestedScrollView) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (CustomToolbar) bindings[8]
        );
        // Registers each included binding as a child of this one.
        this.setContainedBinding(mNotifyOne);
        this.setContainedBinding(mNotifyTwo);
        this.setContainedBinding(mNotifyThree);
        this.setContainedBinding(mNotifyFour);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.startSendButton.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is the full-rebind bit; every block in executeBindings tests it through its
            // mask.
            mDirtyFlags = 0x400L;
        }
        // Child bindings are invalidated too, so their own views refresh on the same pass.
        mNotifyOne.invalidateAll();
        mNotifyFour.invalidateAll();
        mNotifyThree.invalidateAll();
        mNotifyTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work on this binding or on any of the four rows counts; the first hit
            // returns early.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mNotifyOne.hasPendingBindings()) {
            return true;
        }
        if (mNotifyFour.hasPendingBindings()) {
            return true;
        }
        if (mNotifyThree.hasPendingBindings()) {
            return true;
        }
        if (mNotifyTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Each onChange handler below sets one bit for its local field slot. fieldId 0 means the whole
     * object changed; any other property id is ignored and reported as unhandled.
     */
    private boolean onChangeEmailBinding(EmailFieldBinding EmailBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReInputBinding(EmailFieldBinding EmailBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLastNameBinding(EmailFieldBinding EmailBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstNameBinding(EmailFieldBinding EmailBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmailText(MutableLiveData<String> EmailText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLastNameText(MutableLiveData<String> LastNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnabled(MutableLiveData<Boolean> enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstNameText(MutableLiveData<String> FirstNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReInputText(MutableLiveData<String> ReInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot numbers match the updateLiveDataRegistration calls in executeBindings: slot 3 is
     * registered with getLastName() and sets 0x8, slot 4 with getFirstName() and sets 0x10, so
     * each bit feeds the block that reads that LiveData.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEmailText((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeEmailBinding((EmailFieldBinding) object, fieldId);
            case 3:
                return onChangeFirstNameText((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeLastNameText((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeFirstNameBinding((EmailFieldBinding) object, fieldId);
            case 6:
                return onChangeReInputText((MutableLiveData<String>) object, fieldId);
            case 7:
                return onChangeLastNameBinding((EmailFieldBinding) object, fieldId);
            case 8:
                return onChangeReInputBinding((EmailFieldBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included rows observe their own LiveData for the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mNotifyOne.setLifecycleOwner(lifecycleOwner);
        this.mNotifyFour.setLifecycleOwner(lifecycleOwner);
        this.mNotifyThree.setLifecycleOwner(lifecycleOwner);
        this.mNotifyTwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 39 is the variable id for the view model; any other id returns false so the caller knows
        // it was not taken.
        if (39 == variableId) {
            setViewModel((Cs03SettingEmailNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(Cs03SettingEmailNotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x200 is part of every block mask, so a new view model refreshes all rows and the
            // button.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change arriving mid-bind sets
            // fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Cs03SettingEmailNotificationViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelReInputEmail = null;
        boolean emailNotEmpty;
        boolean inputEnabled;
        MutableLiveData<String> viewModelFirstName;
        String firstNameValue;
        MutableLiveData<String> viewModelLastName;
        String reInputEmailValue;
        String emailValue;
        String lastNameValue;
        // 0x65b is every bit that affects a computed value (view model, full rebind, the four text
        // LiveData and isOsuUser); if none is set, all locals take their defaults.
        if ((dirtyFlags & 0x65bL) != 0) {
            // 0x659 is the union of the full-rebind and view model bits with all four text bits,
            // because the button colour depends on all four fields.
            if ((dirtyFlags & 0x659L) != 0) {
                MutableLiveData<String> viewModelEmail = null;
                if (viewModel != null) {
                    viewModelEmail = viewModel.getEmail();
                }
                // Re-registering on each read moves observation to the current LiveData instance,
                // or drops it when the value is null.
                updateLiveDataRegistration(0, viewModelEmail);
                emailValue = null;
                if (viewModelEmail != null) {
                    emailValue = viewModelEmail.getValue();
                }
                // Only an empty string gives false here; a null value makes the ternary false,
                // which negates to true. For example, "" yields false and "a@b" yields true.
                emailNotEmpty = !(emailValue != null ? emailValue.isEmpty() : false);
                if ((dirtyFlags & 0x659L) != 0) {
                    if (emailNotEmpty) {
                        // 0x1000 is a local marker that lets the second-field check run only when
                        // the first field is filled; it never reaches mDirtyFlags.
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                emailNotEmpty = false;
                emailValue = null;
            }
            // 0x602 limits the isOsuUser read to changes of that LiveData, the view model or a
            // full rebind.
            if ((dirtyFlags & 0x602L) != 0) {
                MutableLiveData<Boolean> viewModelOsuUser = null;
                if (viewModel != null) {
                    viewModelOsuUser = viewModel.isOsuUser();
                }
                updateLiveDataRegistration(1, viewModelOsuUser);
                // safeUnbox turns a null Boolean into false, so a missing isOsuUser leaves every
                // row enabled.
                inputEnabled = !ViewDataBinding.safeUnbox(viewModelOsuUser != null ? viewModelOsuUser.getValue() : null);
            } else {
                inputEnabled = false;
            }
            // 0x608 covers slot 3, the LiveData from getLastName(), which feeds the third row.
            if ((dirtyFlags & 0x608L) != 0) {
                viewModelLastName = null;
                if (viewModel != null) {
                    viewModelLastName = viewModel.getLastName();
                }
                updateLiveDataRegistration(3, viewModelLastName);
                lastNameValue = null;
                if (viewModelLastName != null) {
                    lastNameValue = viewModelLastName.getValue();
                }
            } else {
                viewModelLastName = null;
                lastNameValue = null;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                viewModelFirstName = null;
                if (viewModel != null) {
                    viewModelFirstName = viewModel.getFirstName();
                }
                updateLiveDataRegistration(4, viewModelFirstName);
                firstNameValue = null;
                if (viewModelFirstName != null) {
                    firstNameValue = viewModelFirstName.getValue();
                }
            } else {
                viewModelFirstName = null;
                firstNameValue = null;
            }
            // 0x640 covers slot 6, the re-entered email for the fourth row.
            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    viewModelReInputEmail = viewModel.getReInputEmail();
                }
                updateLiveDataRegistration(6, viewModelReInputEmail);
                reInputEmailValue = viewModelReInputEmail != null ? viewModelReInputEmail.getValue() : null;
            } else {
                reInputEmailValue = null;
            }
        } else {
            reInputEmailValue = null;
            viewModelLastName = null;
            emailValue = null;
            viewModelFirstName = null;
            firstNameValue = null;
            lastNameValue = null;
            inputEnabled = false;
            emailNotEmpty = false;
        }
        boolean reInputEmailNotEmpty;
        // The chain re-reads each LiveData here because the blocks above only ran for their own
        // dirty bits. With only bit 0x1 set, for example, the last-name block was skipped, so its
        // value has to be fetched again.
        if ((dirtyFlags & 0x1000L) != 0) {
            MutableLiveData<String> reInputEmail = viewModel != null ? viewModel.getReInputEmail() : viewModelReInputEmail;
            updateLiveDataRegistration(6, reInputEmail);
            if (reInputEmail != null) {
                reInputEmailValue = reInputEmail.getValue();
            }
            reInputEmailNotEmpty = !(reInputEmailValue != null ? reInputEmailValue.isEmpty() : false);
        } else {
            reInputEmailNotEmpty = false;
        }
        if ((dirtyFlags & 0x659L) != 0) {
            // Forces the chain to false once an earlier field is empty, so a later filled field
            // cannot turn the button on.
            if (!emailNotEmpty) {
                reInputEmailNotEmpty = false;
            }
            if ((dirtyFlags & 0x659L) != 0) {
                if (reInputEmailNotEmpty) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            reInputEmailNotEmpty = false;
        }
        boolean lastNameNotEmpty;
        // 0x4000 is set only when both the first field and the re-entered email are filled.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (viewModel != null) {
                viewModelLastName = viewModel.getLastName();
            }
            updateLiveDataRegistration(3, viewModelLastName);
            if (viewModelLastName != null) {
                lastNameValue = viewModelLastName.getValue();
            }
            lastNameNotEmpty = !(lastNameValue != null ? lastNameValue.isEmpty() : false);
        } else {
            lastNameNotEmpty = false;
        }
        if ((dirtyFlags & 0x659L) != 0) {
            // With email "a@b" and an empty re-entry, 0x2000 is set instead of 0x4000, this is
            // false, and the button ends grey.
            if (!reInputEmailNotEmpty) {
                lastNameNotEmpty = false;
            }
            if ((dirtyFlags & 0x659L) != 0) {
                if (lastNameNotEmpty) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            lastNameNotEmpty = false;
        }
        boolean firstNameNotEmpty;
        // 0x10000 means the first three fields are filled; only then is the first-name value
        // checked.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (viewModel != null) {
                viewModelFirstName = viewModel.getFirstName();
            }
            updateLiveDataRegistration(4, viewModelFirstName);
            if (viewModelFirstName != null) {
                firstNameValue = viewModelFirstName.getValue();
            }
            firstNameNotEmpty = !(firstNameValue != null ? firstNameValue.isEmpty() : false);
        } else {
            firstNameNotEmpty = false;
        }
        int titleTextColor;
        if ((dirtyFlags & 0x659L) != 0) {
            if (!lastNameNotEmpty) {
                firstNameNotEmpty = false;
            }
            if ((dirtyFlags & 0x659L) != 0) {
                dirtyFlags |= firstNameNotEmpty ? 0x40000L : 0x20000L;
            }
            // highlighted only once all four fields are filled in
            titleTextColor = ViewDataBinding.getColorFromResource(startSendButton,
                    firstNameNotEmpty ? R.color.switchColor : R.color.grey_FF7D7D7D);
        } else {
            titleTextColor = 0;
        }
        // The first row's text updates only when its own LiveData, the view model or a full rebind
        // is dirty.
        if ((dirtyFlags & 0x601L) != 0) {
            mNotifyOne.setEmail(emailValue);
        }
        // Labels and inverse listeners are installed only on a full rebind; each call hands over
        // the listener stored from the previous pass.
        if ((dirtyFlags & 0x400L) != 0) {
            ViewDataBinding.setBindingInverseListener(mNotifyOne, emailTextWatcherRef, this.emailTextWatcher);
            ViewDataBinding.setBindingInverseListener(mNotifyOne, emailCheckedWatcherRef, this.emailCheckedWatcher);
            mNotifyOne.setMessage(getRoot().getResources().getString(R.string.setting_email_notification_email));
            ViewDataBinding.setBindingInverseListener(mNotifyTwo, firstNameTextWatcherRef, this.firstNameTextWatcher);
            ViewDataBinding.setBindingInverseListener(mNotifyTwo, firstNameCheckedWatcherRef, this.firstNameCheckedWatcher);
            mNotifyTwo.setMessage(getRoot().getResources().getString(R.string.setting_email_notification_first_name));
            ViewDataBinding.setBindingInverseListener(mNotifyThree, lastNameTextWatcherRef, this.lastNameTextWatcher);
            ViewDataBinding.setBindingInverseListener(mNotifyThree, lastNameCheckedWatcherRef, this.lastNameCheckedWatcher);
            mNotifyThree.setMessage(getRoot().getResources().getString(R.string.setting_email_notification_last_name));
            ViewDataBinding.setBindingInverseListener(mNotifyFour, reInputTextWatcherRef, this.reInputTextWatcher);
            ViewDataBinding.setBindingInverseListener(mNotifyFour, reInputCheckedWatcherRef, this.reInputCheckedWatcher);
            mNotifyFour.setMessage(getRoot().getResources().getString(R.string.setting_email_notification_re_input_email));
        }
        // All four rows share one enabled value derived from isOsuUser.
        if ((dirtyFlags & 0x602L) != 0) {
            mNotifyOne.setEnabled(inputEnabled);
            mNotifyTwo.setEnabled(inputEnabled);
            mNotifyThree.setEnabled(inputEnabled);
            mNotifyFour.setEnabled(inputEnabled);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            mNotifyTwo.setEmail(firstNameValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            mNotifyThree.setEmail(lastNameValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            mNotifyFour.setEmail(reInputEmailValue);
        }
        // Same mask as the chain above, so titleTextColor was computed whenever this runs;
        // otherwise it stays 0 and is not applied.
        if ((dirtyFlags & 0x659L) != 0) {
            this.startSendButton.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Stored after installation so the next full rebind can replace exactly these
            // listeners.
            emailTextWatcherRef = emailTextWatcher;
            emailCheckedWatcherRef = emailCheckedWatcher;
            firstNameTextWatcherRef = firstNameTextWatcher;
            firstNameCheckedWatcherRef = firstNameCheckedWatcher;
            lastNameTextWatcherRef = lastNameTextWatcher;
            lastNameCheckedWatcherRef = lastNameCheckedWatcher;
            reInputTextWatcherRef = reInputTextWatcher;
            reInputCheckedWatcherRef = reInputCheckedWatcher;
        }
        // Runs the child bindings now, so the values just pushed into the rows reach their views
        // in this same pass.
        ViewDataBinding.executeBindingsOn(mNotifyOne);
        ViewDataBinding.executeBindingsOn(mNotifyFour);
        ViewDataBinding.executeBindingsOn(mNotifyThree);
        ViewDataBinding.executeBindingsOn(mNotifyTwo);
    }
}

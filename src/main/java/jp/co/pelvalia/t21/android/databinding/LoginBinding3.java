/*
 * Binds a login screen to a Cl01LoginViewModel in both directions. Six LiveData values on the view
 * model drive three text fields, a remember checkbox, a progress bar and a container's visibility,
 * and four InverseBindingListeners copy user edits back into the matching MutableLiveData.
 * onFieldChange, setViewModel and invalidateAll record changes as bits in mDirtyFlags, and
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose masks they hit. Until a view model is set, a pass writes empty values: null text, an
 * unchecked box, and a hidden progress bar and container.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.ui.fragment.cl01login.Cl01LoginViewModel;
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public class LoginBinding3 extends LoginBinding2 {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views with no binding expression to slots 7–12 of the bindings array; slots
     * 0–6 are found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRootView;
    private final LinearLayout mContainer;
    private final EditText mPasswordEdit;
    private final CheckBox mRememberCheckBox;
    /**
     * Bit layout: 0x1 to 0x20 mark changes of local fields 0 to 5, 0x40 a new view model and 0x80
     * a full invalidation; executeBindings tests the bits through masks that each include 0x40 and
     * 0x80.
     */
    private long mDirtyFlags;
    private InverseBindingListener mUsernameListener;
    private InverseBindingListener mPasswordListener;
    private InverseBindingListener mRememberListener;
    private InverseBindingListener mErrorListener;

    public LoginBinding3(final DataBindingComponent bindingComponent, final View root) {
        // Scans root for 13 views, slots 0–12, and hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, LoginBinding3.sIncludes, LoginBinding3.sViewsWithIds));
    }

    private LoginBinding3(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The casts depend on the slot each view got from the tag scan and sViewsWithIds. The
        // local-field count of 6 matches the six LiveData values that executeBindings registers as
        // fields 0–5.
        super(bindingComponent, root, 6, (AppBarLayout)bindings[7], (TextView)bindings[10], (ImageView)bindings[9], (Button)bindings[11], (EditText)bindings[2], (EditText)bindings[3], (ProgressBar)bindings[6], (CustomToolbar)bindings[8], (TextView)bindings[12]);
        // Fires when userIdInput's text changes and copies it into the view model's user-id
        // LiveData. With no view model or a null LiveData, the edit is dropped and stays only in
        // the view.
        this.mUsernameListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LoginBinding3.this.userIdInput);
                final Cl01LoginViewModel viewModel = LoginBinding3.this.viewModel;
                if (viewModel != null) {
                    final MutableLiveData<String> userId = viewModel.getUserId();
                    if (userId != null) {
                        userId.setValue(text);
                    }
                }
            }
        };
        // Copies mPasswordEdit's text into the view model's extra-input LiveData, the same value
        // executeBindings writes into this field.
        this.mPasswordListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LoginBinding3.this.mPasswordEdit);
                final Cl01LoginViewModel viewModel = LoginBinding3.this.viewModel;
                if (viewModel != null) {
                    final MutableLiveData<String> extraInput = viewModel.getExtraInput();
                    if (extraInput != null) {
                        extraInput.setValue(text);
                    }
                }
            }
        };
        // Copies the checkbox state into the remember-me LiveData; the primitive is boxed by
        // setValue.
        this.mRememberListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                final boolean checked = LoginBinding3.this.mRememberCheckBox.isChecked();
                final Cl01LoginViewModel viewModel = LoginBinding3.this.viewModel;
                if (viewModel != null) {
                    final MutableLiveData<Boolean> rememberMe = viewModel.getRememberMe();
                    if (rememberMe != null) {
                        rememberMe.setValue(checked);
                    }
                }
            }
        };
        // Copies passwordInput's text into the view model's password LiveData, closing the loop
        // with the write under mask 0xE0.
        this.mErrorListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LoginBinding3.this.passwordInput);
                final Cl01LoginViewModel viewModel = LoginBinding3.this.viewModel;
                if (viewModel != null) {
                    final MutableLiveData<String> password = viewModel.getPassword();
                    if (password != null) {
                        password.setValue(text);
                    }
                }
            }
        };
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to locate slots 0–6.
        this.userIdInput.setTag(null);
        this.mRootView = (ConstraintLayout)bindings[0];
        this.mRootView.setTag(null);
        this.mContainer = (LinearLayout)bindings[1];
        this.mContainer.setTag(null);
        this.mPasswordEdit = (EditText)bindings[4];
        this.mPasswordEdit.setTag(null);
        this.mRememberCheckBox = (CheckBox)bindings[5];
        this.mRememberCheckBox.setTag(null);
        this.passwordInput.setTag(null);
        this.progressBar.setTag(null);
        this.setRootTag(root);
        // Replaces the -1 set above with 0x80 alone. That is enough for the first pass to read
        // every LiveData and install the listeners, because every mask contains 0x80.
        this.invalidateAll();
    }

    /**
     * Local field 0 is the view model's extra-input LiveData, so bit 0x1 refreshes mPasswordEdit's
     * text. Any fieldId other than 0 is ignored and reported as no change.
     */
    private boolean onChangeUsername(final MutableLiveData<String> liveData, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    /**
     * Local field 2 is the remember-me LiveData; bit 0x4 refreshes the checkbox.
     */
    private boolean onChangeRememberMe(final MutableLiveData<Boolean> liveData, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            return true;
        }
    }

    /**
     * Local field 1 is the loading LiveData; bit 0x2 refreshes only the progress bar's visibility.
     */
    private boolean onChangeLoading(final MutableLiveData<Boolean> liveData, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }

    /**
     * Local field 5 is the password LiveData; bit 0x20 refreshes passwordInput's text.
     */
    private boolean onChangeErrorMessage(final MutableLiveData<String> liveData, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
            return true;
        }
    }

    /**
     * Local field 4 is the container-visible LiveData; bit 0x10 refreshes mContainer's visibility.
     */
    private boolean onChangeEnabled(final MutableLiveData<Boolean> liveData, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
            return true;
        }
    }

    /**
     * Local field 3 is the user-id LiveData; bit 0x8 refreshes userIdInput's text.
     */
    private boolean onChangePassword(final MutableLiveData<String> liveData, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so pending bits are replaced by 0x80; that still
            // hits every mask in executeBindings, so nothing is lost.
            this.mDirtyFlags = 128L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Dispatches on the local field index passed to updateLiveDataRegistration in
        // executeBindings; an unknown index returns false, meaning no change.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 5: {
                return this.onChangeErrorMessage((MutableLiveData<String>)object, fieldId);
            }
            case 4: {
                return this.onChangeEnabled((MutableLiveData<Boolean>)object, fieldId);
            }
            case 3: {
                return this.onChangePassword((MutableLiveData<String>)object, fieldId);
            }
            case 2: {
                return this.onChangeRememberMe((MutableLiveData<Boolean>)object, fieldId);
            }
            case 1: {
                return this.onChangeLoading((MutableLiveData<Boolean>)object, fieldId);
            }
            case 0: {
                return this.onChangeUsername((MutableLiveData<String>)object, fieldId);
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object viewModel) {
        boolean b = true;
        // Only variable id 39, the id notified by setViewModel, is accepted; any other id returns
        // false.
        if (39 == variableId) {
            this.setViewModel((Cl01LoginViewModel)viewModel);
        }
        else {
            b = false;
        }
        return b;
    }

    public void setViewModel(final Cl01LoginViewModel viewModel) {
        // The model is stored before bit 0x40 is raised, so the requested rebind reads the new
        // model. Because 0x40 is in every per-value mask, all six LiveData are re-read and
        // re-registered against it.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Cl01LoginViewModel viewModel = this.viewModel;
        String extraInput;
        boolean rememberMe;
        String password;
        String userId;
        int progressVisibility;
        int containerVisibility;
        // If no bit in the low byte is set, every value falls back to its default. Every view
        // write below is masked by bits within 0xFF, so nothing is written in that case.
        if ((0xFFL & dirtyFlags) != 0L) {
            // Registering under local field 0 replaces whatever LiveData was watched there, so
            // after a view model change only the new model's LiveData reports changes. A null
            // registration stops watching the field.
            if ((dirtyFlags & 0xC1L) != 0L) {
                LiveData extraInputData;
                if (viewModel != null) {
                    extraInputData = viewModel.getExtraInput();
                }
                else {
                    extraInputData = null;
                }
                this.updateLiveDataRegistration(0, extraInputData);
                if (extraInputData != null) {
                    extraInput = (String)extraInputData.getValue();
                }
                else {
                    extraInput = null;
                }
            }
            else {
                extraInput = null;
            }
            final long loadingDirty = dirtyFlags & 0xC2L;
            // Starts as 8 (GONE); it becomes 0 (VISIBLE) only when the container LiveData holds
            // true.
            containerVisibility = 8;
            if (loadingDirty != 0L) {
                LiveData loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.getLoading();
                }
                else {
                    loadingData = null;
                }
                this.updateLiveDataRegistration(1, loadingData);
                // safeUnbox turns a missing LiveData or a null value into false. For example, a
                // null loading value gives progressVisibility 8, which hides the bar.
                final boolean loading = safeUnbox((loadingData != null) ? ((Boolean)loadingData.getValue()) : null);
                if (loadingDirty != 0L) {
                    dirtyFlags |= loading ? 2048L : 1024L;
                }
                if (!loading) {
                    progressVisibility = 8;
                }
                else {
                    progressVisibility = 0;
                }
            }
            else {
                progressVisibility = 0;
            }
            if ((dirtyFlags & 0xC4L) != 0L) {
                LiveData rememberMeData;
                if (viewModel != null) {
                    rememberMeData = viewModel.getRememberMe();
                }
                else {
                    rememberMeData = null;
                }
                this.updateLiveDataRegistration(2, rememberMeData);
                // A null value unboxes to false, leaving the checkbox unchecked.
                rememberMe = safeUnbox((rememberMeData != null) ? ((Boolean)rememberMeData.getValue()) : null);
            }
            else {
                rememberMe = false;
            }
            if ((dirtyFlags & 0xC8L) != 0L) {
                LiveData userIdData;
                if (viewModel != null) {
                    userIdData = viewModel.getUserId();
                }
                else {
                    userIdData = null;
                }
                // Local field 3 watches the user-id LiveData; its text is written to userIdInput
                // below.
                this.updateLiveDataRegistration(3, userIdData);
                if (userIdData != null) {
                    userId = (String)userIdData.getValue();
                }
                else {
                    userId = null;
                }
            }
            else {
                userId = null;
            }
            final long containerDirty = dirtyFlags & 0xD0L;
            if (containerDirty != 0L) {
                LiveData containerVisibleData;
                if (viewModel != null) {
                    containerVisibleData = viewModel.getContainerVisible();
                }
                else {
                    containerVisibleData = null;
                }
                this.updateLiveDataRegistration(4, containerVisibleData);
                // A null or false value keeps containerVisibility at 8, so the container is
                // hidden.
                final boolean containerVisible = safeUnbox((containerVisibleData != null) ? ((Boolean)containerVisibleData.getValue()) : null);
                if (containerDirty != 0L) {
                    dirtyFlags |= containerVisible ? 512L : 256L;
                }
                if (containerVisible) {
                    containerVisibility = 0;
                }
            }
            else {
                containerVisibility = 0;
            }
            if ((dirtyFlags & 0xE0L) != 0L) {
                LiveData passwordData;
                if (viewModel != null) {
                    passwordData = viewModel.getPassword();
                }
                else {
                    passwordData = null;
                }
                // Local field 5 watches the password LiveData, whose text goes to passwordInput.
                this.updateLiveDataRegistration(5, passwordData);
                if (passwordData != null) {
                    password = (String)passwordData.getValue();
                }
                else {
                    password = null;
                }
            }
            else {
                password = null;
            }
        }
        else {
            password = null;
            extraInput = null;
            userId = null;
            containerVisibility = 0;
            progressVisibility = 0;
            rememberMe = false;
        }
        // Each write is gated by the same mask that read its value, so one LiveData change touches
        // only its own view. TextViewBindingAdapter.setText skips the write when the text is
        // unchanged, which keeps the watchers below from echoing values back.
        if ((dirtyFlags & 0xC8L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userIdInput, userId);
        }
        // Listeners are installed only under bit 0x80, which comes from invalidateAll. A new view
        // model needs no reinstall, because each listener reads this.viewModel when it fires.
        if ((dirtyFlags & 0x80L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userIdInput, null, null, null, this.mUsernameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mPasswordEdit, null, null, null, this.mPasswordListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mRememberCheckBox, null, this.mRememberListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.mErrorListener);
        }
        if ((dirtyFlags & 0xD0L) != 0L) {
            this.mContainer.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0xC1L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPasswordEdit, extraInput);
        }
        if ((dirtyFlags & 0xC4L) != 0L) {
            // The adapter calls setChecked only when the state differs, so the remember listener
            // is not re-fired for the same value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mRememberCheckBox, rememberMe);
        }
        if ((dirtyFlags & 0xE0L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, password);
        }
        // Example: the loading LiveData emits true, onFieldChange(1, …, 0) sets 0x2, and in the
        // next pass only this mask matches, so the progress bar alone becomes VISIBLE (0).
        if ((dirtyFlags & 0xC2L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.appbar, 7);
        LoginBinding3.sViewsWithIds.put(R.id.tool_bar, 8);
        LoginBinding3.sViewsWithIds.put(R.id.imageView, 9);
        LoginBinding3.sViewsWithIds.put(R.id.button_forget_password, 10);
        LoginBinding3.sViewsWithIds.put(R.id.login_button, 11);
        LoginBinding3.sViewsWithIds.put(R.id.tv_link_new_user, 12);
    }
}

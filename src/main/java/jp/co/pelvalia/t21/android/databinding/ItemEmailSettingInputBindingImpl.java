/*
 * Binds an email input row in which three variables drive the field's label text, the email text
 * and whether the field is enabled. Edits in the field flow back into the email variable through
 * textWatcher. Each setter stores its value, ORs its own bit into mDirtyFlags and requests a
 * rebind. executeBindings copies and clears the bits under the lock and updates only the views
 * whose bits are set.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemEmailSettingInputBindingImpl extends EmailFieldBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;

    public ItemEmailSettingInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 3 slots: the root at 0, the label at 1 and the field at 2. No id table is
        // used, so all three are found by tag, and their tags are cleared below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemEmailSettingInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mEditText.setTag(null);
        this.mLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It lies inside all three view masks and is the only
                // bit that attaches textWatcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 5, 34 and 11 are the ones the matching setters pass to notifyPropertyChanged. Any
        // other id returns false.
        if (5 == variableId) {
            setEmail((String) variable);
        }
        else if (34 == variableId) {
            setMessage((String) variable);
        }
        else if (11 == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmail(String Email) {
        // Unchanged: see setEnabled.
        if (java.util.Objects.equals(mEmail, Email)) return;
        this.mEmail = Email;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setMessage(String Message) {
        // Unlike setEmail and setEnabled, this setter has no equality check, so it raises bit 0x2
        // even when the message is unchanged.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setEnabled(Boolean Enabled) {
        // The parent writes the row's values back into its LiveData on every change, and that
        // LiveData rebinds this row: an unchanged value ends the round instead of looping.
        if (java.util.Objects.equals(mEnabled, Enabled)) return;
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String email = mEmail;
        String message = mMessage;
        boolean enabledValue = false;
        Boolean enabled = mEnabled;
        // Each mask pairs one variable's bit with 0x8. For example, after setEnabled alone the
        // flags are 0x4: emailDirty (0x9 & 0x4) and messageDirty (0xa & 0x4) are 0, and
        // enabledDirty is 0x4, so only setEnabled runs on the field.
        long emailDirty = 0x9L & dirtyFlags;
        long messageDirty = 0xaL & dirtyFlags;
        long enabledDirty = 0xcL & dirtyFlags;
        if (enabledDirty != 0) {
            // safeUnbox turns a null Boolean into false, so a null enabled value disables the
            // field.
            enabledValue = ViewDataBinding.safeUnbox(enabled);
        }
        if (emailDirty != 0) {
            TextViewBindingAdapter.setText(this.mEditText, email);
        }
        if (enabledDirty != 0) {
            this.mEditText.setEnabled(enabledValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The three nulls leave the before, on and after text callbacks unset. textWatcher is
            // passed as the change listener that fires on each edit, and it is attached only on a
            // full refresh.
            TextViewBindingAdapter.setTextWatcher(this.mEditText, null, null, null, textWatcher);
        }
        if (messageDirty != 0) {
            TextViewBindingAdapter.setText(this.mLabel, message);
        }
    }
    // 0x1: email, 0x2: message, 0x4: enabled, 0x8: all
    private long mDirtyFlags = 0xffffffffffffffffL;
    // writes the edited text back into the email variable
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The current text goes through setEmail, which returns early when it already equals
            // mEmail, so no bit is raised and no rebind is requested.
            String InverseEmail = TextViewBindingAdapter.getTextString(mEditText);
            ItemEmailSettingInputBindingImpl binding = ItemEmailSettingInputBindingImpl.this;
            String email = binding.mEmail;
            if (binding != null) {
                binding.setEmail(InverseEmail);
            }
        }
    };
}

/*
 * Concrete data binding for a FrameLayout root with one EditText that two-way binds a String
 * value. setValue stores the string, sets bit 0x1 and requests a rebind, and executeBindings then
 * writes the string into the EditText. On a full rebind it also installs textWatcher, which copies
 * edited text back through setValue. No LiveData is observed, so onFieldChange has nothing to
 * handle.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SearchEditBinding extends DialogEditPhoneBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With both set to null, mapBindings finds the root and the EditText through their binding
     * tags alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout rootLayout;

    public SearchEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, because value is a plain String and not LiveData.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            );
        this.mEditText.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all bit, and both masks in executeBindings include it, so the first
                // pass sets the text and attaches the watcher.
                mDirtyFlags = 0x2L;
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
        // Only variable id 33 routes to setValue; other ids return false.
        if (33 == variableId) {
            setValue((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String value = mValue;
        // 0x3 covers either a value change or a full rebind. The watcher below is attached only on
        // a full rebind (0x2), so later value changes update the text without adding the listener
        // again.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mEditText, value);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mEditText, null, null, null, textWatcher);
        }
    }
    // 0x1: value, 0x2: all
    private long mDirtyFlags = 0xffffffffffffffffL;
    // writes the edited text back into the value variable
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text and passes it to setValue, so the next pass writes
            // the same text back. TextViewBindingAdapter.setText leaves the view alone when the
            // text already matches, so the round trip does not loop.
            String InverseValue = TextViewBindingAdapter.getTextString(mEditText);
            SearchEditBinding binding = SearchEditBinding.this;
            String value = binding.mValue;
            if (binding != null) {
                binding.setValue(InverseValue);
            }
        }
    };
}

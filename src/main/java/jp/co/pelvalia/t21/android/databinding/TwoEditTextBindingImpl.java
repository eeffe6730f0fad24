/*
 * Binds a two-input dialog layout to two string values crosswise: firstValue is shown in
 * secondInput and secondValue in firstInput. Setting a value sets a dirty bit and requests a
 * rebind, and executeBindings writes only the inputs whose bits are set. Two text watchers,
 * attached on a full invalidation, push each input's typed text back into the value shown in it,
 * so each input and its value stay in step both ways.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.pelvalia.t21.android.R;

public class TwoEditTextBindingImpl extends DialogEditDateBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 5 are found by id; slots 1 and 2 hold the two edit texts and slot 0 holds the
     * root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView6, 3);
        sViewsWithIds.put(R.id.textView7, 4);
        sViewsWithIds.put(R.id.spinner, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TwoEditTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TwoEditTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are needed, since both values are plain strings with nothing observable
        // to register.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation bit, and it is also the only bit that attaches
                // the text watchers.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 10 routes to setFirstValue and id 35 to setSecondValue; any other id returns
            // false.
            if (10 == variableId) {
                setFirstValue((java.lang.String) variable);
            }
            else if (35 == variableId) {
                setSecondValue((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setFirstValue(java.lang.String FirstValue) {
        this.firstValue = FirstValue;
        synchronized(this) {
            // Bit 0x1 marks a firstValue change and bit 0x2 a secondValue change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setSecondValue(java.lang.String SecondValue) {
        this.secondValue = SecondValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String firstValue = this.firstValue;
        java.lang.String secondValue = this.secondValue;
        // 0x5 means a firstValue change or a full invalidation, and 0x6 means a secondValue change
        // or a full invalidation. For example, setFirstValue("x") leaves 0x1: 0x1 & 0x5 is
        // nonzero, so secondInput shows x, while 0x1 & 0x6 is zero, so firstInput is left alone.
        long dirtyFlagsOne = dirtyFlags & 0x5L;
        long dirtyFlagsTwo = dirtyFlags & 0x6L;
        if (dirtyFlagsTwo != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInput, secondValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watchers are attached only during a full invalidation, which the constructor
            // requests, so they are in place after the first pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstEditTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondEditTextListener);
        }
        if (dirtyFlagsOne != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInput, firstValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // writes text typed into firstInput back to secondValue
    private androidx.databinding.InverseBindingListener firstEditTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // For example, typing ab into firstInput calls setSecondValue("ab"), which sets 0x2.
            // The next pass then sees 0x2 & 0x6 and writes ab back to firstInput, leaving
            // secondInput untouched.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstInput);
            TwoEditTextBindingImpl binding = TwoEditTextBindingImpl.this;
            java.lang.String currentSecondValue = binding.secondValue;
            if (binding != null) {
                binding.setSecondValue(callbackArg_0);
            }
        }
    };
    // writes text typed into secondInput back to firstValue
    private androidx.databinding.InverseBindingListener secondEditTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // This mirrors the loop above: text read from secondInput becomes firstValue, and the
            // next pass writes it back to secondInput.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondInput);
            TwoEditTextBindingImpl binding = TwoEditTextBindingImpl.this;
            java.lang.String currentFirstValue = binding.firstValue;
            if (binding != null) {
                binding.setFirstValue(callbackArg_0);
            }
        }
    };
}

/*
 * Concrete two-way binding for a dialog with two edit texts. It locates the layout's views, pushes
 * firstText and secondText into the edit texts and writes user edits back into those fields.
 * Setters and the inverse listeners mark bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under the lock and refreshes only the views whose bits are set. The
 * first full bind, triggered by invalidateAll in the constructor, also attaches the text watchers
 * that drive the write-back.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.pelvalia.t21.android.R;

public class EmailSettingEditBinding extends DialogEditPersonBinding {
    
    @NonNull
    private final ConstraintLayout mRootLayout;
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array: slots 3 to 6 are found by id, while slots 0 to
     * 2 (the root layout and both edit texts) are found through layout tags; 7 slots in all.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView6, 3);
        sViewsWithIds.put(R.id.textView7, 4);
        sViewsWithIds.put(R.id.textView8, 5);
        sViewsWithIds.put(R.id.spinner, 6);
    }
    
    
    public EmailSettingEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EmailSettingEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views.
        this.firstEditText.setTag(null);
        this.secondEditText.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidateAll bit is set, yet each mask in executeBindings (0x5, 0x4,
                // 0x6) includes it, so every step of the next pass runs.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFirstText(@Nullable String FirstText) {
        this.firstText = FirstText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setSecondText(@Nullable String SecondText) {
        this.secondText = SecondText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setSecondText((String) variable);
        }
        else if (21 == variableId) {
            setFirstText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change made while binding sets fresh
        // bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String firstText = this.firstText;
        String secondText = this.secondText;

        // Example: after only setFirstText the flags are 0x1. 0x1 & 0x5 is nonzero, so the first
        // edit text updates, while 0x1 & 0x6 is zero and the second is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstEditText, firstText);
        }
        // Runs only on a full invalidation, so the watchers are installed once and not on each
        // text change.
        if ((dirtyFlags & 0x4L) != 0) {
                // two-way binding: edits are written back through the inverse listeners
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstEditText, null, null, null, firstEditTextandroidTextAttr);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondEditText, null, null, null, secondEditTextandroidTextAttr);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondEditText, secondText);
        }
    }
    private androidx.databinding.InverseBindingListener firstEditTextandroidTextAttr = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // An edit in firstEditText is stored in firstText through setFirstText, which sets
            // flag 0x1 and schedules a rebind.
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstEditText);
            // The resulting rebind sends the same string back through
            // TextViewBindingAdapter.setText, which leaves unchanged text alone, so an edit does
            // not loop.
            EmailSettingEditBinding binding = EmailSettingEditBinding.this;
            String oldText = binding.firstText;
            if (binding != null) {
                binding.setFirstText(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener secondEditTextandroidTextAttr = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // An edit in secondEditText is stored in secondText through setSecondText, which sets
            // flag 0x2 and schedules a rebind.
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondEditText);
            EmailSettingEditBinding binding = EmailSettingEditBinding.this;
            String oldText = binding.secondText;
            if (binding != null) {
                binding.setSecondText(callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstText
        flag 1 (0x2L): secondText
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}

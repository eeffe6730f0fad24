/*
 * Binds a Boolean and a label string to a row with a CheckBox and a TextView inside a
 * LinearLayout. setChecked sets dirty bit 1 and setLabel sets bit 2, and each requests a rebind;
 * invalidateAll sets bit 4. executeBindings updates the check state when bit 1 or 4 is set, and
 * the label when bit 2 or 4 is set. This binding keeps all three views in its own fields instead
 * of passing them to the parent.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCheckboxListBindingImpl extends ItemCheckboxListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 4.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout containerLayout;
    private final android.widget.CheckBox checkBox;
    private final android.widget.TextView labelView;

    public ItemCheckboxListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the LinearLayout, 1 the CheckBox and 2 the label TextView, matching the casts
     * below.
     */
    private ItemCheckboxListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.checkBox = (android.widget.CheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.labelView = (android.widget.TextView) bindings[2];
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 12 expects a Boolean and id 34 a String, and a value of another type throws
        // ClassCastException in the cast. An unknown id returns false.
        if (12 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (34 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setLabel(java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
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
            // Taking the snapshot and resetting it under the lock keeps a concurrent setter's bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean checked = mChecked;
        java.lang.String label = mLabel;
        boolean checkBoxChecked = false;

        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null Boolean into false, so setChecked(null) unchecks the box.
            // Example: if only setChecked was called, the flags are 1; 1&5 updates the CheckBox,
            // while 1&6=0 leaves the label alone.
            checkBoxChecked = safeUnbox(checked);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checkBoxChecked);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null label is still passed on when bit 2 or 4 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, label);
        }
    }
}

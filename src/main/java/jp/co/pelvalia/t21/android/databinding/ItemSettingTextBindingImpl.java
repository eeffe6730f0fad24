/*
 * Shows two strings in the two text views of a settings row. setFirstText and setSecondText store
 * the value, set bit 1 or 2, notify property 5 or 34, and request a rebind. invalidateAll sets bit
 * 4. executeBindings snapshots and clears the bits, then writes the first text under mask 5 and
 * the second under mask 6. Either a view's own bit or the full-refresh bit therefore updates that
 * view.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSettingTextBindingImpl extends TwoTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemSettingTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 and two text views at 1 and 2. Since sViewsWithIds is null,
        // all three are found through binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSettingTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root layout; it is stored only to clear its tag.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        setRootTag(root);
        // mDirtyFlags is declared further down with all bits set. Field initializers run once
        // super returns and before this line, so invalidateAll leaves the flags at exactly 4.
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
            // Id 5 selects the first text and id 34 the second; any other id returns false.
            if (5 == variableId) {
                setFirstText((java.lang.String) variable);
            }
            else if (34 == variableId) {
                setSecondText((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setFirstText(java.lang.String FirstText) {
        this.firstText = FirstText;
        // Set under the lock shared with executeBindings, so the bit cannot be cleared between
        // this write and the rebind request.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setSecondText(java.lang.String SecondText) {
        this.secondText = SecondText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (the super constructor got 0), so there is nothing to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String firstText = this.firstText;
        java.lang.String secondText = this.secondText;

        // A fresh binding has dirtyFlags 4, so 4 & 5 and 4 & 6 are both non-zero and both views
        // are set. A later setSecondText alone gives 2, which only passes mask 6.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, firstText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, secondText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

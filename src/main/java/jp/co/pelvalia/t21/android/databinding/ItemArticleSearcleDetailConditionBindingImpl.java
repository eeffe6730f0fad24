/*
 * Binds two strings to an item layout with two TextViews. setPrimaryText and setSecondaryText each
 * store a value, set their own dirty bit (1 and 2) and request a rebind, while invalidateAll sets
 * bit 4. executeBindings snapshots the bits and updates only the views whose bit, or the
 * full-rebind bit, is set. The secondary string is written to titleView and the primary string to
 * subtitleView.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemArticleSearcleDetailConditionBindingImpl extends TextPairBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mRootView;
    private long mDirtyFlags;

    public ItemArticleSearcleDetailConditionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemArticleSearcleDetailConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root; slots 2 and 1 are handed to the parent in that order as its two
        // TextView fields.
        super(bindingComponent, root, 0, (TextView)bindings[2], (TextView)bindings[1]);
        this.mDirtyFlags = -1L;
        this.mRootView = (ConstraintLayout)bindings[0];
        this.mRootView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is outside both setter bits but inside both masks, 5 and 6, so a full rebind
            // refreshes both views.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean b = true;
        // Ids 34 and 38 select the setter, and the cast throws ClassCastException if a non-String
        // is passed for either one. Any other id returns false with no change.
        if (34 == variableId) {
            this.setPrimaryText((String)variable);
        }
        else if (38 == variableId) {
            this.setSecondaryText((String)variable);
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and reset under the lock, so a setter called during this
            // pass keeps its bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String primaryText = this.primaryText;
        final String secondaryText = this.secondaryText;
        final long primaryDirty = dirtyFlags & 5L;
        // Mask 6 covers the secondary bit and the full-rebind bit. Example: if only
        // setSecondaryText was called, the flags are 2; 2&6=2 updates titleView, while 2&5=0
        // leaves subtitleView untouched.
        if ((dirtyFlags & 6L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, secondaryText);
        }
        if (primaryDirty != 0x0L) {
            // Mask 5 covers the primary bit and the full-rebind bit. A null primaryText is still
            // written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, primaryText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
}

/*
 * Binds a settings row's title, subtitle and checked state to two text views and a switch. Each
 * setter stores its value, sets its own bit in mDirtyFlags (title 1, subtitle 2, checked 4) and
 * requests a rebind. invalidateAll sets bit 8 instead. executeBindings takes and clears the flags
 * under the lock, then pushes only the values whose own bit, or bit 8, is set. A full refresh
 * therefore touches every view, while a single setter touches only its own view.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemSettingSwitchBindingImpl extends jp.co.pelvalia.t21.android.databinding.SwitchSettingBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root ConstraintLayout taken from slot 0 of the mapped array; it is kept only so its tag can
     * be cleared.
     */
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to exactly 8.
     */
    private long mDirtyFlags = -1L;

    public ItemSettingSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 is the root, and slots 1 to 3 go to the
        // super constructor as two text views and the switch. Because sViewsWithIds is null, those
        // slots are located through the views' binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSettingSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Switch) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.settingSwitch.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Queues the first full bind so all three views are written once.
        invalidateAll();
    }

    static {
        sViewsWithIds = null;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough for a full refresh, because every mask tested in
            // executeBindings includes 8.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 5, 34 and 4 select title, subtitle and checked. Any other id returns false, so the
        // caller learns the variable was not consumed. A value of the wrong type fails on the
        // cast.
        if (5 == variableId) {
            setTitle((String) variable);
        } else if (34 == variableId) {
            setSubtitle((String) variable);
        } else if (4 == variableId) {
            setChecked((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChecked(@Nullable Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and clear, so a
            // change made during a bind is left for the next pass rather than lost.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observed fields, so no change callback can arrive
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear in one locked step; setters that run afterwards set fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        java.lang.Boolean checked = this.checked;
        boolean checkedBoolean = false;

        // Mask 12 is the checked bit (4) plus full refresh (8). safeUnbox turns a null checked
        // into false, so the switch ends unchecked instead of throwing.
        if ((dirtyFlags & 12) != 0) {

            checkedBoolean = ViewDataBinding.safeUnbox(checked);
        }
        if ((dirtyFlags & 12) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.settingSwitch, checkedBoolean);
        }
        // Mask 9 is title bit 1 plus 8. For example, after only setTitle, dirtyFlags is 1: 1 & 9
        // passes, while 1 & 10 and 1 & 12 are zero, so the other views are left alone.
        if ((dirtyFlags & 9) != 0) {

            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 10) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }
}

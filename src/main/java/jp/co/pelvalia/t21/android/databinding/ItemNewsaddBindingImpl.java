/*
 * Binds a row with a ConstraintLayout root holding a media-name TextView and an AppCompatCheckBox,
 * and it binds no variables. Construction maps the three views, hands the two children to the
 * superclass, clears the root's tag and calls invalidateAll. The dirty bit that call sets is the
 * only state, and executeBindings merely clears it.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.pelvalia.t21.android.R;

public class ItemNewsaddBindingImpl extends ItemNewsaddBinding {
    
    @NonNull
    private final ConstraintLayout mRootLayout;
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.media_name_text_view, 1);
        // media_name_text_view lands in slot 1 and add_to_check_box in slot 2. mapBindings is
        // asked for 3 slots, the root taking slot 0.
        sViewsWithIds.put(R.id.add_to_check_box, 2);
    }
    
    
    public ItemNewsaddBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNewsaddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The check box (slot 2) is passed before the text view (slot 1), matching the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[2]
            , (TextView) bindings[1]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules a binding pass, so hasPendingBindings reports true until
        // executeBindings clears it.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id without keeping anything.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}

/*
 * Binds a login menu root and passes its version text and its two clickable rows to the super
 * constructor. It has no variables. The single dirty bit records a pending full refresh, and
 * executeBindings clears that bit without writing any view.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.pelvalia.t21.android.R;

public class LayoutLoginMenuBindingImpl extends LoginRegisterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The three ids fill slots 1 to 3. The super constructor receives them in the order
        // version text (3), inquiry row (1), register row (2).
        sViewsWithIds.put(R.id.ll_login_inquiry, 1);
        sViewsWithIds.put(R.id.ll_register, 2);
        sViewsWithIds.put(R.id.copyright_version_text_view, 3);
    }
    private final LinearLayout rootLayout;

    public LayoutLoginMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three id-mapped children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutLoginMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            );
        // Slot 0 is the root; only its tag needs clearing, because the id-mapped children were
        // found without tags.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the flags end at exactly 1.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // With no variables, a bind only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // 0x1: all
    private long mDirtyFlags = 0xffffffffffffffffL;
}

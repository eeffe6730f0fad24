/*
 * Binds the Asia news popup layout: the root FrameLayout and two id-tagged views, the inner
 * ConstraintLayout and the genre RecyclerView, are handed to the parent binding, after which the
 * binding is marked dirty. One dirty-flag word, read and written under the instance lock, links
 * invalidateAll, hasPendingBindings and executeBindings. The layout has no variables or observed
 * fields, so a rebind only clears that word.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.pelvalia.t21.android.R;

public class PopupAsiaNewsBindingImpl extends PopupAsiaNewsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.popup_root_layout, 1);
        sViewsWithIds.put(R.id.genre_recycler_view, 2);
    }

    private final FrameLayout popupRoot;

    public PopupAsiaNewsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: index 0 is the root, and indexes 1 and 2 follow the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PopupAsiaNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (ConstraintLayout) bindings[1]
            );
        this.popupRoot = (FrameLayout) bindings[0];
        this.popupRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports every variable id as set, whatever it is, and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // This layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the word to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects a layout made of a FrameLayout root and one LinearLayout to the LinearFrameBinding
 * superclass. The layout has no variables or expressions, so a binding pass only manages the dirty
 * state. The public constructor collects the two views with mapBindings and the private one passes
 * them up. It then tags the root with this binding and calls invalidateAll, which sets the single
 * dirty bit and requests a rebind.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.pelvalia.t21.android.R;

public class ArticleDeleteBinding extends LinearFrameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The LinearLayout goes into slot 1 of the two-slot bindings array, and slot 0 holds the
        // root FrameLayout.
        sViewsWithIds.put(R.id.article_delete_layout, 1);
    }

    public ArticleDeleteBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ArticleDeleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (FrameLayout) bindings[0]
            );
        this.deleteArticleSelectingLayout.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so invalidateAll replaces the starting all-ones
        // value of mDirtyFlags with 0x1.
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
            // Clearing the bits is the whole pass, so hasPendingBindings reports false from here
            // until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

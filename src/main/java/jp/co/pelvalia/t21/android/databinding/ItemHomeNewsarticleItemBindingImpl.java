/*
 * Holds the views of a single news article item under a ConstraintLayout root. These are the
 * icons, a check mark, title and subtitle texts, a PDF icon, an image and a divider. No variables
 * are bound, and the only state is dirtyFlags. invalidateAll sets dirtyFlags to 0x1 before
 * requesting a rebind, and executeBindings clears it, making hasPendingBindings false after the
 * first pass.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.pelvalia.t21.android.R;

public class ItemHomeNewsarticleItemBindingImpl extends ConstraintContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Eight ids fill slots 1 to 8, and the root at slot 0 is located by its tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_icon, 1);
        viewsWithIds.put(R.id.tv_icon, 2);
        viewsWithIds.put(R.id.iv_check, 3);
        viewsWithIds.put(R.id.title, 4);
        viewsWithIds.put(R.id.sub_title, 5);
        viewsWithIds.put(R.id.pdf_icon, 6);
        viewsWithIds.put(R.id.image_image_view, 7);
        viewsWithIds.put(R.id.divider, 8);
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private long dirtyFlags = -1;

    public ItemHomeNewsarticleItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 is the root plus eight children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private ItemHomeNewsarticleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 8, 7, 0, 3, 1, 6, 5, 4, 2 to line up with the parent's
        // parameters.
        super(bindingComponent, root, 0
                , (View) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]);
        // rootLayout is not declared in this class, so it is inherited; its tag is cleared after
        // mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable fields are registered, so every change returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags; no view is updated.
            this.dirtyFlags = 0;
        }
    }
}

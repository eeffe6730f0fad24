/*
 * Holds ten views of a custom news row: icons, titles, a thumbnail, teaser text, and date and
 * media text. The binding keeps only a dirty bit. invalidateAll sets it to 0x1 and requests a
 * rebind, executeBindings clears it without touching any view, and hasPendingBindings is true only
 * between the two.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.pelvalia.t21.android.R;

/**
 * Binding with no variables and no observed fields. All views come from the id table, and the
 * contentLayout is at slot 0. Nothing in executeBindings changes any view.
 */
public class ItemHomeCustomnewsBindingImpl extends ItemHomeCustomnewsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon_image_view, 1);
        sViewsWithIds.put(R.id.icon_title_text_view, 2);
        sViewsWithIds.put(R.id.selected_icon_image_view, 3);
        sViewsWithIds.put(R.id.title_text_view, 4);
        sViewsWithIds.put(R.id.thumb_image_view, 5);
        sViewsWithIds.put(R.id.teaser_text_view, 6);
        sViewsWithIds.put(R.id.date_media_words_text_view, 7);
        sViewsWithIds.put(R.id.pdf_image_view, 8);
        sViewsWithIds.put(R.id.image_image_view, 9);
    }

    public ItemHomeCustomnewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 is the root plus nine children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHomeCustomnewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 0, 7, 1, 2, 9, 8, 3, 6, 5, 4 to line up with the parent's
        // parameters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The root's tag is cleared after mapBindings has placed the root in slot 0.
        this.contentLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is reported as set, and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

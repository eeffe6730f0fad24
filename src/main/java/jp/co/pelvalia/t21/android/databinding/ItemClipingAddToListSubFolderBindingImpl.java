/*
 * Shows a bookmark element's name in a TextView of a ConstraintLayout row that also holds a
 * CheckBox. setBookMarkElement stores the element, sets dirty bit 1 and requests a rebind, and
 * invalidateAll sets bit 2. executeBindings writes getElementsName into mboundView1 whenever
 * either bit is set. The CheckBox is only handed to the parent class; nothing here reads or writes
 * its state.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.model.api.BookMarkElementModel;

public class ItemClipingAddToListSubFolderBindingImpl extends ItemClipingAddToListSubFolderBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in by the static block below, which maps R.id.check_box to slot 2 so that mapBindings
     * puts the CheckBox there.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    private long mDirtyFlags = -1L;

    public ItemClipingAddToListSubFolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the name TextView and 2 the CheckBox
        // found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemClipingAddToListSubFolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CheckBox) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Only the root and the name view have their tags cleared here; the CheckBox tag is not
        // touched.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_box, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 2 alone. A pending bit 1 is dropped, but 2 still matches
            // the mask of 3.
            mDirtyFlags = 2;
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
        // Id 7 is the only accepted id, and a value that is not a BookMarkElementModel throws
        // ClassCastException in the cast. Other ids return false.
        if (7 == variableId) {
            setBookMarkElement((BookMarkElementModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBookMarkElement(@Nullable BookMarkElementModel bookMarkElement) {
        this.bookMarkElement = bookMarkElement;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter called during this pass
        // leaves bit 1 set for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bookMarkElementElementsName = null;
        jp.co.pelvalia.t21.android.model.api.BookMarkElementModel bookMarkElement = this.bookMarkElement;

        if ((dirtyFlags & 3) != 0) {
            // With a null element the name stays null, and the TextView is still set to null,
            // which clears any old name.
            if (bookMarkElement != null) {
                // read bookMarkElement.elementsName
                bookMarkElementElementsName = bookMarkElement.getElementsName();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, bookMarkElementElementsName);
        }
    }
}

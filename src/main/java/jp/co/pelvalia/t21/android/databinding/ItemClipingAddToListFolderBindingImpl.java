/*
 * Shows a folder entry's name in a TextView inside a FrameLayout. setEntry stores the entry, sets
 * dirty bit 1 and requests a rebind, and invalidateAll sets bit 2. executeBindings reads
 * getFolderName only when either bit is set and writes it to folderNameTextView. The dirty-flag
 * field is declared at the end of the class, but as an instance initializer it takes its all-ones
 * value right after the super call, before the constructor body's invalidateAll sets it to 2.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ItemClipingAddToListFolderBindingImpl extends ItemClipingAddToListFolderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout frameLayout;
    private final android.widget.TextView folderNameTextView;

    public ItemClipingAddToListFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the FrameLayout root and 1 the folder-name TextView. No view is looked
        // up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemClipingAddToListFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.folderNameTextView = (android.widget.TextView) bindings[1];
        this.folderNameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 2, which the mask of 3 in executeBindings still
                // matches.
                mDirtyFlags = 0x2L;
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
        // Only id 7 is handled, and the cast throws ClassCastException for an object of the wrong
        // type. Other ids return false.
        if (7 == variableId) {
            setEntry((jp.co.pelvalia.t21.android.model.api.MyFolderListDisplayModel.MyfolderModel.MyfolderListEntryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntry(jp.co.pelvalia.t21.android.model.api.MyFolderListDisplayModel.MyfolderModel.MyfolderListEntryModel Entry) {
        this.entry = Entry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        java.lang.String entryFolderName = null;
        // The entry is read into a local once, so the getter call and the view update in this pass
        // use the same object.
        jp.co.pelvalia.t21.android.model.api.MyFolderListDisplayModel.MyfolderModel.MyfolderListEntryModel entry = this.entry;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // A null entry leaves entryFolderName null, and the next check still sets the view
                // to null.
                if (entry != null) {
                    // read entry.folderName
                    entryFolderName = entry.getFolderName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setEntry on a new binding the flags are 2|1=3; 3&3 is non-zero, so
            // the name is fetched and written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.folderNameTextView, entryFolderName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entry
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}

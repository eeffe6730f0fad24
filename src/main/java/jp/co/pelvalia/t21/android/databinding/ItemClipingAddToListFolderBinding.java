/*
 * Abstract binding for a folder row in the add-to-list clipping layout; the static inflate methods
 * create it, and the single bound variable is a folder list entry set through setEntry.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.pelvalia.t21.android.model.api.MyFolderListDisplayModel;

public abstract class ItemClipingAddToListFolderBinding extends ViewDataBinding {
    /**
     * Row data; the concrete subclass stores it through setEntry.
     */
    protected MyFolderListDisplayModel.MyfolderModel.MyfolderListEntryModel entry;

    protected ItemClipingAddToListFolderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented by the concrete binding, which decides how the entry reaches the row's views.
     */
    public abstract void setEntry(jp.co.pelvalia.t21.android.model.api.MyFolderListDisplayModel.MyfolderModel.MyfolderListEntryModel Entry);

    /**
     * Convenience overload that uses the default binding component; root and attachToRoot have
     * their usual LayoutInflater meaning.
     */
    public static ItemClipingAddToListFolderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemClipingAddToListFolderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates item_cliping_add_to_list_folder and casts the result to this binding type.
        return (ItemClipingAddToListFolderBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, jp.co.pelvalia.t21.android.R.layout.item_cliping_add_to_list_folder, root, attachToRoot, bindingComponent);
    }
}

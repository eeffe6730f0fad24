/*
 * Binds one checkbox row of a sub-folder list, used for adding an item to a list. An adapter
 * inflates the row through a static inflate method and keeps the returned binding. It then hands
 * each bookmark element to setBookMarkElement, which a concrete subclass implements.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.model.api.BookMarkElementModel;

public abstract class ItemClipingAddToListSubFolderBinding extends ViewDataBinding {
    public final CheckBox checkBox;

    /**
     * The bookmark element currently shown by this row. Only the setter declared below is meant to
     * change it.
     */
    protected BookMarkElementModel bookMarkElement;

    protected ItemClipingAddToListSubFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   CheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }

    /**
     * When attachToRoot is false the parent is used only for layout parameters. That is the form a
     * RecyclerView adapter needs, because the list attaches rows itself.
     */
    public static ItemClipingAddToListSubFolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemClipingAddToListSubFolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ItemClipingAddToListSubFolderBinding>inflateInternal(inflater, R.layout.item_cliping_add_to_list_sub_folder, root, attachToRoot, bindingComponent);
    }

    /**
     * Implementations store the element and schedule a rebind, so the checkbox reflects it on the
     * next binding pass.
     */
    public abstract void setBookMarkElement(BookMarkElementModel BookMarkElement);

}

/*
 * Abstract data-binding base for one row of the person search result list. It has three TextViews
 * for company name, media date and name, fed by a ResultEntryModel that subclasses bind in
 * setResultEntry. The static inflate overloads build the row from item_person_search_result_list,
 * and the shorter one passes the default binding component.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.model.api.JinjiSearchTitleListModel;

public abstract class ItemPersonSearchResultListBinding extends ViewDataBinding {
    public final TextView companyNameText;
    public final TextView mediaDateText;
    public final TextView nameText;
    /**
     * Null until a result entry is set; getResultEntry returns it unchanged.
     */
    protected JinjiSearchTitleListModel.PersonModel.ResultEntryModel mResultEntry;

    protected ItemPersonSearchResultListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView companyNameText, TextView mediaDateText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyNameText = companyNameText;
        this.mediaDateText = mediaDateText;
        this.nameText = nameText;
    }

    public JinjiSearchTitleListModel.PersonModel.ResultEntryModel getResultEntry() {
        return mResultEntry;
    }

    public abstract void setResultEntry(JinjiSearchTitleListModel.PersonModel.ResultEntryModel resultEntry);

    public static ItemPersonSearchResultListBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPersonSearchResultListBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates item_person_search_result_list and casts the returned binding to this base
        // type; attachToRoot controls whether the row joins root.
        return (ItemPersonSearchResultListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_person_search_result_list, root, attachToRoot, component);
    }

}

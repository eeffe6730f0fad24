package jp.co.pelvalia.t21.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.model.api.CompanySearchResultModel;

/**
 * Base for a search result row. Subclasses supply setResultEntry and bind the three texts and the
 * nested list from it.
 */
public abstract class ItemCompanySearchResultListBinding extends ViewDataBinding {

    /**
     * The entry last set through setResultEntry. It may be null.
     */
    protected CompanySearchResultModel.CompanyModel.ResultEntryModel resultEntry;

    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public final RecyclerView itemRecyclerView;

    protected ItemCompanySearchResultListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 TextView primaryText, TextView secondaryText, TextView tertiaryText, RecyclerView itemRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.itemRecyclerView = itemRecyclerView;
    }

    public CompanySearchResultModel.CompanyModel.ResultEntryModel getResultEntry() {
        return resultEntry;
    }

    public abstract void setResultEntry(@Nullable CompanySearchResultModel.CompanyModel.ResultEntryModel resultEntry);

    /**
     * Inflate item company search result list binding.
     *
     * @param inflater        the inflater
     * @param root            the root
     * @param attachToParent  the attach to parent
     * @return the item company search result list binding
     */
    public static ItemCompanySearchResultListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Uses the app-wide default binding component. The result's concrete type comes from the
        // layout, not from this class.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate item company search result list binding.
     *
     * @param inflater        the inflater
     * @param root            the root
     * @param attachToParent  the attach to parent
     * @param bindingComponent the binding component
     * @return the item company search result list binding
     */
    @Deprecated
    public static ItemCompanySearchResultListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // Inflates item_company_search_result_list and casts the result. The cast fails with
        // ClassCastException if that layout produces a different binding class.
        return (ItemCompanySearchResultListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_company_search_result_list, root, attachToParent, bindingComponent);
    }
}

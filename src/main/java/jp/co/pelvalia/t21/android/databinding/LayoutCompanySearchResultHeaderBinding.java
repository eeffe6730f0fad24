/*
 * Abstract binding for a company search result list header that holds a single ClippingView, with
 * static helpers that inflate the layout_company_search_result_list_header layout.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.ui.view.ClippingView;

public abstract class LayoutCompanySearchResultHeaderBinding extends ViewDataBinding {
    
    @NonNull
    public final ClippingView mClipping;
    
    protected LayoutCompanySearchResultHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ClippingView clipping) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mClipping = clipping;
    }
    
    @NonNull
    public static LayoutCompanySearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCompanySearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutCompanySearchResultHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_company_search_result_list_header, root, attachToRoot, component);
    }
    
}

/*
 * Abstract binding for the item_industry_order row, holding a final reference to its name text
 * view. The three-argument inflate passes DataBindingUtil's default component to the four-argument
 * one, which inflates the layout through ViewDataBinding.inflateInternal.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Row binding for item_industry_order. It exposes only the name view.
 */
public abstract class ItemIndustryOrderBinding extends ViewDataBinding {
    // views
    public final android.widget.TextView nameTextView;

    /**
     * ItemIndustryOrderBindingImpl passes the view it found in slot 1 and a local field count of
     * 0.
     */
    protected ItemIndustryOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView nameTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameTextView = nameTextView;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * params.
     */
    public static ItemIndustryOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemIndustryOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on the binding created for item_industry_order extending this class.
        return (ItemIndustryOrderBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, jp.co.pelvalia.t21.android.R.layout.item_industry_order, root, attachToRoot, bindingComponent);
    }
}

/*
 * Holds three views of the industry header item layout, a TextView named emptyStarTextView, a
 * nested RecyclerView and a type name TextView, as public final fields set once by the
 * constructor. Both static inflate methods build it from R.layout.item_hg01_industry_header. The
 * short form passes the default binding component to the long one, and
 * ViewDataBinding.inflateInternal returns the concrete subclass for this abstract type.
 */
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

public abstract class ItemHg01IndustryHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyStarTextView;

    @NonNull
    public final RecyclerView itemRecyclerView;

    @NonNull
    public final TextView typeNameTextView;

    protected ItemHg01IndustryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView emptyStarTextView, RecyclerView itemRecyclerView, TextView typeNameTextView) {
        // The superclass receives the component, root and observed-field count before the views
        // are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyStarTextView = emptyStarTextView;
        this.itemRecyclerView = itemRecyclerView;
        this.typeNameTextView = typeNameTextView;
    }

    @NonNull
    public static ItemHg01IndustryHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when the app has set none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHg01IndustryHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when true the inflated view is added to root,
        // otherwise root only supplies layout parameters.
        return ViewDataBinding.<ItemHg01IndustryHeaderBinding>inflateInternal(inflater, R.layout.item_hg01_industry_header, root, attachToRoot, component);
    }
}

/*
 * Abstract data binding for a compressed search-condition list item showing a clipping view and
 * its text. It exposes the three views as fields and declares bindable visible and disabled flags
 * whose setters a concrete subclass must supply. Its inflate helpers attach the item to a parent
 * or not, as the caller chooses.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.ui.view.ClippingView;

public abstract class ItemSearchConditionCompressBinding extends ViewDataBinding {

    @NonNull
    public final TextView clippingText;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ClippingView clippingView;
    /**
     * Boxed Booleans, so null is allowed. ItemSearchConditionCompressBindingImpl unboxes null as false.
     */
    @Bindable
    protected Boolean visible;
    @Bindable
    protected Boolean disabled;

    protected ItemSearchConditionCompressBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView clippingText, LinearLayout rootLayout, ClippingView clippingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clippingText = clippingText;
        this.rootLayout = rootLayout;
        this.clippingView = clippingView;
    }

    public abstract void setVisible(@Nullable Boolean visible);

    public abstract void setDisabled(@Nullable Boolean disabled);

    /**
     * Uses the app-wide default binding component.
     */
    @NonNull
    public static ItemSearchConditionCompressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchConditionCompressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go straight to inflateInternal; with attachToRoot false the parent
        // only supplies layout parameters. The cast assumes the binding built for
        // item_search_condition_compress is this type.
        return ((ItemSearchConditionCompressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_condition_compress, root, attachToRoot, component));
    }
}

/*
 * Abstract binding for a list row with a check box and a media name label, with static helpers
 * that inflate the item_newsadd layout into it.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.pelvalia.t21.android.R;

public abstract class ItemNewsaddBinding extends ViewDataBinding {
    
    @NonNull
    public final AppCompatCheckBox addToCheckBox;
    @NonNull
    public final TextView mediaNameTextView;
    
    protected ItemNewsaddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatCheckBox addToCheckBox
        , TextView mediaNameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToCheckBox = addToCheckBox;
        this.mediaNameTextView = mediaNameTextView;
    }
    
    @NonNull
    public static ItemNewsaddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewsaddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemNewsaddBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_newsadd, root, attachToRoot, component);
    }
    
}

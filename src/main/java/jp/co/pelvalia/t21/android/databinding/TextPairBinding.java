/*
 * Abstract data binding for a layout with two text views and two bindable strings. The getters
 * read the protected fields directly, so the concrete subclass's setters must store each new value
 * there for the getters to return it.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @Bindable
    protected String primaryText;
    @Bindable
    protected String secondaryText;

    protected TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    /**
     * Null is allowed; getPrimaryText returns whatever the subclass last stored.
     */
    public abstract void setPrimaryText(@Nullable String primaryText);

    public String getSecondaryText() {
        return secondaryText;
    }

    public abstract void setSecondaryText(@Nullable String secondaryText);
}

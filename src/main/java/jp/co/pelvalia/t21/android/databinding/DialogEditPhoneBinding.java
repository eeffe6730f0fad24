/*
 * Abstract binding for a phone edit dialog that exposes its EditText and holds a bindable string
 * value.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogEditPhoneBinding extends ViewDataBinding {
    
    @NonNull
    public final EditText mEditText;
    @Bindable
    protected String mValue;
    
    protected DialogEditPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mEditText = editText;
    }
    /**
     * Subclasses define how a new value is stored and bound; getValue returns mValue as it stands,
     * which is null until something assigns it.
     */
    public abstract void setValue(@Nullable String value);
    @Nullable
    public String getValue() {
        return mValue;
    }
}

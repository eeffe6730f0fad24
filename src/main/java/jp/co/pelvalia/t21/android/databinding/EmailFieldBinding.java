/*
 * Abstract binding for one email input row. It exposes the row's EditText and label and holds
 * three bindable values: an enabled flag, a message and the email text. Subclasses implement the
 * setters.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class EmailFieldBinding extends ViewDataBinding {
    
    @NonNull
    public final EditText mEditText;
    @NonNull
    public final TextView mLabel;
    /**
     * A boxed Boolean, so getEnabled returns null until a value is assigned.
     */
    @Bindable
    protected Boolean mEnabled;
    @Bindable
    protected String mMessage;
    @Bindable
    protected String mEmail;
    
    protected EmailFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editText
        , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mEditText = editText;
        this.mLabel = textView;
    }
    public abstract void setEnabled(@Nullable Boolean enabled);
    @Nullable
    public Boolean getEnabled() {
        return mEnabled;
    }
    /**
     * Unlike enabled and email, the message has no getter here.
     */
    public abstract void setMessage(@Nullable String message);
    public abstract void setEmail(@Nullable String email);
    @Nullable
    public String getEmail() {
        return mEmail;
    }
}

/*
 * Abstract binding for a layout with one EditText and a String held in mText.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class TextInputBinding extends ViewDataBinding {
    protected String mText;
    public final EditText editText;

    protected TextInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
    }

    public abstract void setText(String text);

    /**
     * Returns mText, which setText implementations write; it is null until the first set.
     */
    public String getText() {
        return mText;
    }
}

/*
 * Abstract binding base for a dialog with two text inputs. It exposes both EditText views and
 * keeps the two string values that a subclass assigns through the abstract setters, so each getter
 * returns whatever the subclass stored, or null before anything is stored.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogEditDateBinding extends ViewDataBinding {

    protected String secondValue;
    protected String firstValue;
    @NonNull
    public final EditText firstInput;
    @NonNull
    public final EditText secondInput;

    protected DialogEditDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   EditText firstInput, EditText secondInput, TextView firstLabel,
                                   TextView secondLabel, TextView thirdLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }

    /**
     * getFirstValue reads the protected field directly, so it reflects this setter only if the
     * subclass stores the value there.
     */
    public abstract void setFirstValue(@Nullable String firstValue);

    @Nullable
    public String getFirstValue() {
        return firstValue;
    }

    public abstract void setSecondValue(@Nullable String secondValue);

    @Nullable
    public String getSecondValue() {
        return secondValue;
    }
}

/*
 * Abstract data-binding base for a price edit dialog. It keeps two EditText fields and a sort
 * spinner as public references, plus three string variables that subclasses bind through the
 * abstract setters. The getters return whatever the protected fields currently hold.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogEditPriceBinding extends ViewDataBinding {
    public final EditText firstEdit;
    public final EditText secondEdit;
    public final Spinner sortSpinner;
    protected String firstText;
    protected String thirdText;
    protected String secondText;

    /**
     * The three label views are accepted but get no fields, so callers reach them only through the
     * root view.
     */
    protected DialogEditPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText firstEdit, EditText secondEdit, Spinner sortSpinner, TextView firstLabel,
        TextView secondLabel, TextView thirdLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.sortSpinner = sortSpinner;
    }

    public abstract void setThirdText(String thirdText);

    public String getFirstText() {
        return firstText;
    }

    public abstract void setFirstText(String firstText);

    public String getThirdText() {
        return thirdText;
    }

    public abstract void setSecondText(String secondText);

    public String getSecondText() {
        return secondText;
    }

}

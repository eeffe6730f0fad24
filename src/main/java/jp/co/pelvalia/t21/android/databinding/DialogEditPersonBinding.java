/*
 * Declares an abstract data-binding base for a dialog with two edit texts and two strings. A
 * subclass implements the setters, while the getters here return the stored strings.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogEditPersonBinding extends ViewDataBinding {
  public final EditText firstEditText;

  public final EditText secondEditText;

  protected String firstText;

  protected String secondText;

  protected DialogEditPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText cs04RemoveAccountFirstInput, EditText cs04RemoveAccountSecondInput,
      TextView validationText, TextView spinner, TextView textView6,
      TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    // The first and second inputs become firstEditText and secondEditText; the validation text,
    // spinner and two label views are not kept.
    this.firstEditText = cs04RemoveAccountFirstInput;
    this.secondEditText = cs04RemoveAccountSecondInput;
  }

  public abstract void setSecondText(String secondText);

  public String getSecondText() {
    return secondText;
  }

  public abstract void setFirstText(String firstText);

  public String getFirstText() {
    return firstText;
  }
}

/*
 * Base binding for a single AppCompatRadioButton with a bindable text and checked state. The
 * getters return the stored fields, which stay null until they are set, and subclasses implement
 * both setters.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RadioButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton radioButton;

  @Bindable
  protected String mText;

  /**
   * A boxed Boolean, so null is possible and is distinct from false; callers that unbox
   * getChecked() must handle null.
   */
  @Bindable
  protected Boolean mChecked;

  protected RadioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }

  public String getText() {
    return mText;
  }

  public abstract void setText(@Nullable String text);

  public Boolean getChecked() {
    return mChecked;
  }

  public abstract void setChecked(@Nullable Boolean checked);
}

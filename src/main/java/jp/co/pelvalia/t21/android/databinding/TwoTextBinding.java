/*
 * Declares an abstract data-binding base that exposes two text views and two strings whose setters
 * a subclass implements.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
  public final TextView firstTextView;

  public final TextView secondTextView;

  protected String firstText;

  protected String secondText;

  protected TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstTextView, TextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  /**
   * Nothing in this class reads firstText or secondText; a subclass implements both setters.
   */
  public abstract void setFirstText(String firstText);

  public abstract void setSecondText(String secondText);
}

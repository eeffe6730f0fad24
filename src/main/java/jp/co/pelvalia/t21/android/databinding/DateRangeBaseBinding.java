package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class DateRangeBaseBinding extends ViewDataBinding {
  public final EditText fromEditText;
  public final EditText toEditText;
  /**
   * The first EditText becomes fromEditText and the second toEditText; swapping the arguments
   * swaps the fields.
   */
  protected DateRangeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText fromEditText, EditText toEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fromEditText = fromEditText;
    this.toEditText = toEditText;
  }
}

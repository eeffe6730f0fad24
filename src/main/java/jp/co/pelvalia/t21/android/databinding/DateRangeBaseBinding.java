package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class DateRangeBaseBinding extends ViewDataBinding {
  public final EditText fromEdittext;
  public final EditText toEdittext;
  /**
   * The first EditText becomes fromEdittext and the second toEdittext; swapping the arguments
   * swaps the fields.
   */
  protected DateRangeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText fromEdittext, EditText toEdittext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fromEdittext = fromEdittext;
    this.toEdittext = toEdittext;
  }
}

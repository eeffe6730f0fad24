/*
 * Abstract binding base for a layout with one TextView; its constructor passes the component, root
 * and field count to ViewDataBinding and stores nothing.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextViewBinding extends ViewDataBinding {

  protected SingleTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView body) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Abstract binding base for a card layout whose constructor passes only the component, root and
 * field count to ViewDataBinding and stores no views.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {
  protected CardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardMenu, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

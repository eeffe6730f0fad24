/*
 * Base binding for a layout that includes a nested ReadLaterLayoutBinding. The constructor
 * forwards the component, root and field count to ViewDataBinding and stores the included binding
 * as selectingLayout, so callers can reach its views.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ReadLaterLayoutBinding selectingLayout;

  protected CoordinatorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, ReadLaterLayoutBinding selectingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectingLayout = selectingLayout;
  }
}

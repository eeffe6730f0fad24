/*
 * Abstract binding for a constraint-layout container whose constructor receives a divider, a head
 * image, three tail images and three text views, but keeps only rootLayout.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintContainerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  protected ConstraintContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView head, ConstraintLayout rootLayout, ImageView tailThird,
      ImageView tailTop, ImageView tailTwo, TextView textOne, TextView textThree, TextView textTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}

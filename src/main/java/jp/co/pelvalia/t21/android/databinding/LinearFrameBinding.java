/*
 * Abstract binding that exposes two views named for article deletion, a linear layout and a frame
 * layout, which the constructor stores after passing component, root and field count to
 * ViewDataBinding.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearFrameBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout articleDeleteLayout;

  @NonNull
  public final FrameLayout deleteArticleSelectingLayout;

  protected LinearFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout articleDeleteLayout, FrameLayout deleteArticleSelectingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleDeleteLayout = articleDeleteLayout;
    this.deleteArticleSelectingLayout = deleteArticleSelectingLayout;
  }
}

/*
 * Binds the footer row layout that holds a single progress bar. Both inflate helpers end in
 * ViewDataBinding.inflateInternal with R.layout.item_footer_progressbar.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.pelvalia.t21.android.R;

public abstract class ItemFooterProgressbarBinding extends ViewDataBinding {
  public final ProgressBar footerProgressBar;

  protected ItemFooterProgressbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar footerProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerProgressBar = footerProgressBar;
  }

  public static ItemFooterProgressbarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so most callers need only inflater, parent and
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFooterProgressbarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated row is added under root; otherwise root only supplies
    // layout parameters.
    return inflateInternal(inflater, R.layout.item_footer_progressbar, root, attachToRoot, component);
  }
}

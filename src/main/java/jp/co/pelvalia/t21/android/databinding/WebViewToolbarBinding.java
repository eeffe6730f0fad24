/*
 * Abstract binding base for a screen with an app bar, a toolbar title TextView and a WebView, each
 * kept as a public final field.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public abstract class WebViewToolbarBinding extends ViewDataBinding {
  public final AppBarLayout appbar;
  public final TextView toolbarTitle;
  public final WebView webView;
  /**
   * The CustomToolbar argument is not stored. The other three are assigned to the fields of the
   * same name.
   */
  protected WebViewToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CustomToolbar toolbar, TextView toolbarTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.toolbarTitle = toolbarTitle;
    this.webView = webView;
  }
}

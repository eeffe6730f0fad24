package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public abstract class WebViewToolbarBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;
  public final TextView textView;
  public final WebView webView;
  /**
   * The toolbar argument is accepted but not kept; only the app bar, text view and web view become
   * fields.
   */
  protected WebViewToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CustomToolbar toolbar, TextView textView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.textView = textView;
    this.webView = webView;
  }
}

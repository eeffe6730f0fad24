/*
 * Base binding for a web page screen. It keeps the WebView and the back and forward ImageButtons
 * together with a bindable WebViewModel, and passes the component, root and field count to
 * ViewDataBinding.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.ui.fragment.webview.WebViewModel;
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public abstract class WebViewBinding extends ViewDataBinding {
  /**
   * This class has no getter or setter for it, so setting the model is left to subclasses.
   */
  @Bindable
  protected WebViewModel mViewModel;

  @NonNull
  public final ImageButton prevBtn;

  @NonNull
  public final ImageButton nextBtn;

  @NonNull
  public final WebView webView;

  /**
   * back and forward are stored as prevBtn and nextBtn. The app bar and toolbar are not
   * kept.
   */
  protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageButton back, ImageButton forward, CustomToolbar toolBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    // back and forward are both ImageButtons, so swapping them at a call site would compile yet
    // exchange prevBtn and nextBtn.
    this.prevBtn = back;
    this.nextBtn = forward;
    this.webView = webView;
  }
}

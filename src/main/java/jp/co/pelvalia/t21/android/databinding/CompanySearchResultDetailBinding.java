/*
 * Declares an abstract data-binding base for the company search result detail screen. It exposes
 * the app bar, web view, progress bar and PDF view so callers can reach them directly, plus a view
 * model slot for a subclass.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.ui.fragment.sc04companysearchresultdetail.Sc04CompanySearchResultDetailViewModel;
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;
import jp.co.pelvalia.t21.android.ui.view.ScalePdfView;

public abstract class CompanySearchResultDetailBinding extends ViewDataBinding {
  public final AppBarLayout appbar;

  public final WebView contentWebView;

  public final ProgressBar progressBar;

  public final ScalePdfView pdfView;

  /**
   * Nothing in this class assigns this field; a subclass sets it.
   */
  protected Sc04CompanySearchResultDetailViewModel mViewModel;

  protected CompanySearchResultDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, TextView companySearchResultDetailToolbarTitle,
      WebView contentWebView, LinearLayout layoutWebView, ProgressBar progressBar,
      ScalePdfView pdfView, CustomToolbar toolBar) {
    // Only four of the passed views are kept as fields; the toolbar title text, web view container
    // and toolbar are accepted but not stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.contentWebView = contentWebView;
    this.progressBar = progressBar;
    this.pdfView = pdfView;
  }
}

/*
 * Abstract binding for the article detail layout that exposes its views as public final fields,
 * plus a view model and a checked flag whose setter the subclass provides. The constructor stores
 * the views it is given and derives two more: one is looked up from the root and one aliases
 * another field.
 */
package jp.co.pelvalia.t21.android.databinding;

import jp.co.pelvalia.t21.android.R;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.ui.fragment.sa21articledetail.Sa21ArticleDetailViewModel;
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public abstract class Sa21ArticleDetailBinding extends ViewDataBinding {

  public final ImageView headerImage;

  public final LinearLayout buttonLaterView;

  public final LinearLayout buttonPdf;

  /** The back control at the start of the bottom bar (id left_layout): closes the screen. */
  public final LinearLayout leftLayout;

  /** buttonLaterView again, under the name the article screen uses for the read-later toggle. */
  public final LinearLayout rightLayout;

  public final ConstraintLayout clBottom;

  public final ConstraintLayout contentLayout;

  public final WebView webView;

  public final FrameLayout frameLayout;

  public final ImageView imageView;

  public final TextView titleText;

  public final CoordinatorLayout snackBottom;

  public final NestedScrollView scrollView;

  public final CustomToolbar toolbar;

  public final TextView tvHeadline;

  public final TextView tvScrollHeadline;

  protected Sa21ArticleDetailViewModel mViewModel;

  protected Boolean mChecked;

  /**
   * appbar and signInLayout are accepted but not stored, so no field refers to them.
   */
  protected Sa21ArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView headerImage, LinearLayout buttonLaterView, LinearLayout buttonPdf,
      ConstraintLayout clBottom, ConstraintLayout contentLayout, WebView webView,
      FrameLayout frameLayout, ImageView imageView, TextView titleText,
      CoordinatorLayout snackBottom, NestedScrollView scrollView, CustomToolbar toolbar,
      TextView tvHeadline, TextView tvScrollHeadline, View signInLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
    this.buttonLaterView = buttonLaterView;
    this.buttonPdf = buttonPdf;
    // findViewById searches the root's view tree, so leftLayout is null when no view with the id
    // left_layout exists there.
    this.leftLayout = _root.findViewById(R.id.left_layout);
    // This is the same instance as buttonLaterView, so a listener or visibility set through either
    // field affects that one view.
    this.rightLayout = buttonLaterView;
    this.clBottom = clBottom;
    this.contentLayout = contentLayout;
    this.webView = webView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.titleText = titleText;
    this.snackBottom = snackBottom;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvHeadline = tvHeadline;
    this.tvScrollHeadline = tvScrollHeadline;
  }

  public abstract void setChecked(Boolean item);

  public Boolean getChecked() {
    return mChecked;
  }
}

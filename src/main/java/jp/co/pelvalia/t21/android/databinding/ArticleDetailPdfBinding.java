/*
 * Declares an abstract binding for a PDF article detail screen. It holds a view model reference
 * and final references to the image, bottom bar, root frame, PDF view and title text, and
 * subclasses fill them in through this constructor.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.ui.fragment.articledetailpdf.ArticleDetailPdfViewModel;
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;
import jp.co.pelvalia.t21.android.ui.view.ScalePdfView;

public abstract class ArticleDetailPdfBinding extends ViewDataBinding {

    /**
     * Not assigned anywhere in this class, so it starts as null.
     */
    protected ArticleDetailPdfViewModel model;

    public final ImageView imageView;

    public final ConstraintLayout clBottom;

    public final FrameLayout frameRoot;

    public final ScalePdfView pdfView;

    public final TextView titleText;

    protected ArticleDetailPdfBinding(Object bindingComponent, View root,
        int localFieldCount, AppBarLayout barLayoutAppbar,
        ImageView imageView,
        ConstraintLayout clBottom,
        FrameLayout frameRoot,
        TextView titleText, ScalePdfView pdfView, CustomToolbar toolBar,
        View viewShadow) {
        // titleText comes before pdfView in the arguments, which differs from the field order.
        super(bindingComponent, root, localFieldCount);
        // Of the eight view arguments only five are kept. barLayoutAppbar, toolBar and viewShadow
        // are accepted but stored in no field here, and localFieldCount goes to ViewDataBinding
        // unchanged.
        this.imageView = imageView;
        this.clBottom = clBottom;
        this.frameRoot = frameRoot;
        this.titleText = titleText;
        this.pdfView = pdfView;
    }
}

/*
 * Abstract binding base for a person search screen. It keeps seven of the layout's views in public
 * fields and holds a bindable view model for subclasses; the remaining constructor arguments are
 * received but not stored.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.ui.fragment.sp01humansearch.Sp01PersonSearchViewModel;
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public abstract class FragmentSp01PersonsearchBinding extends ViewDataBinding {
    
    @NonNull
    public final TextView mHeaderText;
    @NonNull
    public final ConstraintLayout mRootLayout;
    /**
     * Assigned the searchLayout argument, not the divider argument.
     */
    @NonNull
    public final View mDivider;
    @NonNull
    public final RecyclerView rvHistory;
    @NonNull
    public final TextView mTitleText;
    /**
     * Assigned subtitleTextView; the separate subtitleText argument is not kept.
     */
    @NonNull
    public final TextView mSubtitleText;
    @NonNull
    public final TextView mCountText;
    @Bindable
    protected Sp01PersonSearchViewModel mViewModel;
    
    /**
     * Arguments are matched by position, so a subclass must pass views in exactly this order. For
     * example, the eleventh view after the field count becomes mDivider, whatever that view is.
     */
    protected FragmentSp01PersonsearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbar
        , Barrier barrier
        , View focusHiddenElement
        , View divider
        , TextView headerText
        , TextView subtitleText
        , ImageView searchOpenImageView
        , ImageView searchButtonImageView
        , TextView searchTextView
        , ConstraintLayout rootLayout
        , View searchLayout
        , RecyclerView recyclerView
        , TextView titleText
        , CustomToolbar toolBar
        , TextView subtitleTextView
        , TextView count) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mHeaderText = headerText;
        this.mRootLayout = rootLayout;
        this.mDivider = searchLayout;
        this.rvHistory = recyclerView;
        this.mTitleText = titleText;
        this.mSubtitleText = subtitleTextView;
        this.mCountText = count;
    }
}

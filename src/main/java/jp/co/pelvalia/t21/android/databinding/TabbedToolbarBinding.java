/*
 * Abstract binding base for a toolbar screen with tabs and a ViewPager2 content area. It exposes
 * the app bar, pager, tab layout, tips frame, title texts and toolbar as public final fields.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public abstract class TabbedToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;
  @NonNull
  public final ViewPager2 contentViewpager;
  @NonNull
  public final TabLayout itemTabLayout;
  @NonNull
  public final FrameLayout selectingTipsLayout;
  @NonNull
  public final TextView titleTextView;
  /**
   * toolBar and toolbarTitleTextView are separate from titleTextView; each comes from its own
   * constructor argument.
   */
  @NonNull
  public final CustomToolbar toolBar;
  @NonNull
  public final TextView toolbarTitleTextView;
  /**
   * Arguments are matched to fields by name, so subclasses must pass views in this exact order.
   * The Barrier and ConstraintLayout arguments are not stored.
   */
  protected TabbedToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Barrier barrier, ConstraintLayout constraintLayout,
      ViewPager2 contentViewpager, TabLayout itemTabLayout, FrameLayout selectingTipsLayout, TextView titleTextView,
      CustomToolbar toolBar, TextView toolbarTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentViewpager = contentViewpager;
    this.itemTabLayout = itemTabLayout;
    this.selectingTipsLayout = selectingTipsLayout;
    this.titleTextView = titleTextView;
    this.toolBar = toolBar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }
}

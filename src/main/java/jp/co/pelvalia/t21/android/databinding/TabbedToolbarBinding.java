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
  public final ViewPager2 viewPager;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final FrameLayout frameLayout;
  @NonNull
  public final TextView titleTextView;
  @NonNull
  public final CustomToolbar toolbar;
  @NonNull
  public final TextView subtitleTextView;
  /**
   * barrier and constraintLayout are accepted but not stored; the other seven views become
   * non-null fields.
   */
  protected TabbedToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Barrier barrier, ConstraintLayout constraintLayout,
      ViewPager2 viewPager, TabLayout tabLayout, FrameLayout frameLayout, TextView titleTextView,
      CustomToolbar toolbar, TextView subtitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.frameLayout = frameLayout;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.subtitleTextView = subtitleTextView;
  }
}

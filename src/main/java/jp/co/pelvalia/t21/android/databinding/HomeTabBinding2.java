/*
 * Holds the views of a home screen layout with an app bar, toolbar, title texts, a tab strip, a
 * paging area and a nested child-tab binding, and carries two view models for layout expressions.
 * The constructor hands the binding component, root view and local field count to ViewDataBinding
 * first, then keeps each view in a final field.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import jp.co.pelvalia.t21.android.ui.activity.MainViewModel;
import jp.co.pelvalia.t21.android.ui.fragment.hf01homechildtab.Hf01HomeChildTabViewModel;
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public abstract class HomeTabBinding2 extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final TextView titleTextView;

  public final FrameLayout selectingTipsLayout;

  public final CustomToolbar toolbar;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public final TextView titleText;

  /**
   * Binding of the included child-tab layout, so its own views are reached through it.
   */
  public final Hf01HomeChildTabBinding includeBinding;

  /**
   * Set through the abstract setMainViewModel; subclasses decide how the layout reacts.
   */
  protected MainViewModel mainViewModel;

  protected Hf01HomeChildTabViewModel homeChildTabViewModel;

  /**
   * Views arrive in a different order than the fields are declared, so callers must match this
   * signature by position.
   */
  protected HomeTabBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView titleTextView, ViewPager2 viewPager, TabLayout tabLayout,
      Hf01HomeChildTabBinding includeBinding, FrameLayout selectingTipsLayout, TextView textView,
      CustomToolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.titleTextView = titleTextView;
    this.selectingTipsLayout = selectingTipsLayout;
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.titleText = titleText;
    this.includeBinding = includeBinding;
  }

  public abstract void setMainViewModel(MainViewModel mainViewModel);
}

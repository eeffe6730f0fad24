/*
 * Abstract data-binding base for the home screen that exposes the app bar, tab layout and
 * ViewPager2 as public fields and keeps an Hf01HomeViewModel in mViewModel for subclasses to bind.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import jp.co.pelvalia.t21.android.ui.fragment.hf01home.Hf01HomeViewModel;
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public abstract class HomeBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    protected Hf01HomeViewModel mViewModel;

    /**
     * The toolbar and title text arguments are not kept; only appBar, tabLayout and viewPager get
     * fields.
     */
    protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, TabLayout tabLayout, ViewPager2 viewPager, CustomToolbar toolbar,
        TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}

package jp.co.pelvalia.t21.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import jp.co.pelvalia.t21.android.ui.view.SlideMenuLayout;

public abstract class MainActivityBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationView bottomNavigationView;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final LinearFrameBinding sideMenuContent;
    @NonNull
    public final SearchSummaryBinding toolbarContent;
    @NonNull
    public final ReadLaterLayoutBinding readLaterStub;
    @NonNull
    public final SlideMenuLayout slideMenuLayout;
  /**
   * mainView and fragmentContent are accepted but not kept; the included layouts are exposed as
   * their own binding objects.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigationView, ConstraintLayout constraintLayout,
      CoordinatorLayout mainView, LinearFrameBinding sideMenuContent,
      SearchSummaryBinding toolbarContent, FragmentContainerView fragmentContent,
      ReadLaterLayoutBinding readLaterStub, SlideMenuLayout slideMenuLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
    this.constraintLayout = constraintLayout;
    this.sideMenuContent = sideMenuContent;
    this.toolbarContent = toolbarContent;
    this.readLaterStub = readLaterStub;
    this.slideMenuLayout = slideMenuLayout;
  }
}

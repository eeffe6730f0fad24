/*
 * Abstract binding base for the main activity layout. The constructor sets, once, public final
 * fields for the bottom navigation, a ConstraintLayout, the slide menu and three nested bindings
 * for included sections.
 */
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
    public final BottomNavigationView bottomNavView;
    @NonNull
    public final ConstraintLayout constraintLayout;
    /**
     * Nested bindings reach the views of an included layout through their own fields.
     */
    @NonNull
    public final LinearFrameBinding deleteArticleSelectingLayout;
    @NonNull
    public final SearchSummaryBinding selectingLayout;
    @NonNull
    public final ReadLaterLayoutBinding readLaterLayout;
    @NonNull
    public final SlideMenuLayout slideMenu;
  /**
   * Each stored field takes the argument of the same name. The CoordinatorLayout and
   * FragmentContainerView arguments are accepted but not kept as fields.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavView, ConstraintLayout constraintLayout,
      CoordinatorLayout mainView, LinearFrameBinding deleteArticleSelectingLayout,
      SearchSummaryBinding selectingLayout, FragmentContainerView fragmentContent,
      ReadLaterLayoutBinding readLaterLayout, SlideMenuLayout slideMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavView = bottomNavView;
    this.constraintLayout = constraintLayout;
    this.deleteArticleSelectingLayout = deleteArticleSelectingLayout;
    this.selectingLayout = selectingLayout;
    this.readLaterLayout = readLaterLayout;
    this.slideMenu = slideMenu;
  }
}

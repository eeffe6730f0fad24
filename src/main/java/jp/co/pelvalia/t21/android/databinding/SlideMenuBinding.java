/*
 * Abstract base for slide-menu bindings that keeps the included LoginRegisterBinding and the
 * SlideMenuLayout as public fields.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import jp.co.pelvalia.t21.android.ui.view.SlideMenuLayout;

public abstract class SlideMenuBinding extends ViewDataBinding {
    public final LoginRegisterBinding menuLayout;
    public final SlideMenuLayout slideMenu;

    protected SlideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout contentLayout, FragmentContainerView loginFragment,
            LoginRegisterBinding menuLayout, SlideMenuLayout slideMenu) {
        // contentLayout and loginFragment are accepted but not kept; LoginBinding passes them from
        // slots 2 and 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.menuLayout = menuLayout;
        this.slideMenu = slideMenu;
    }
}

/*
 * Abstract data-binding base for a layout with an app bar and a custom toolbar. Subclasses pass
 * the binding component, root view and count of observed local fields up to ViewDataBinding.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public abstract class AppBarToolbarBinding2 extends ViewDataBinding {

    protected AppBarToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBarLayout, CustomToolbar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}

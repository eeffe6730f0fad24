/*
 * Abstract data-binding base for a layout with an app bar and a custom toolbar; the constructor
 * forwards only the binding component, root view and local field count to ViewDataBinding.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public abstract class AppBarToolbarBinding4 extends ViewDataBinding {
    
    
    protected AppBarToolbarBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbar
        , CustomToolbar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

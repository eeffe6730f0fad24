/*
 * Abstract binding base that only forwards the binding component, root view and observed-field
 * count to ViewDataBinding; it keeps no view references or variables of its own.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public abstract class ToolbarBaseBinding extends ViewDataBinding {

    protected ToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppBarLayout appbar, CustomToolbar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Typed binding for a toolbar layout; the constructor hands the component, the root and the field
 * count to the base binding.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public abstract class ToolbarBinding extends ViewDataBinding {

    /**
     * Only the base class keeps state. The app bar and toolbar arguments are not stored in this
     * class.
     */
    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, CustomToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}

/*
 * Abstract data-binding base for an app bar layout; its constructor accepts the app bar and
 * toolbar views but keeps neither, passing only the shared binding arguments upward.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AppBarBinding extends ViewDataBinding {
    protected AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , jp.co.pelvalia.t21.android.ui.view.CustomToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}

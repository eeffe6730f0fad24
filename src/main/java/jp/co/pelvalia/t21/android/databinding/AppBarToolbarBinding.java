/*
 * Abstract binding for an app-bar layout with a custom toolbar; the constructor accepts both views
 * but stores neither, passing only component, root and field count upward.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public abstract class AppBarToolbarBinding extends ViewDataBinding {
  protected AppBarToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CustomToolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Holds the list view of a layout made of an app bar and a RecyclerView, for subclasses that bind
 * that layout. The constructor hands the binding component, root view and local field count to
 * ViewDataBinding and keeps industryRecyclerView as a field.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView industryRecyclerView;

  protected AppBarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, RecyclerView industryRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.industryRecyclerView = industryRecyclerView;
  }
}

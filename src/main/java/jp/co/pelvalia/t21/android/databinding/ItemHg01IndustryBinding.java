/*
 * Abstract binding that exposes the recycler view and type name text view of the
 * item_hg01_industry layout as final fields, filled once by a subclass constructor. Both inflate
 * overloads end in inflateInternal, which inflates that fixed layout and returns the binding
 * created for it.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.pelvalia.t21.android.R;

public abstract class ItemHg01IndustryBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;
  public final TextView typeNameTextView;
  /**
   * Stores the two views as given and never reassigns them; _localFieldCount goes to
   * ViewDataBinding as the number of observed fields.
   */
  protected ItemHg01IndustryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView typeNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.typeNameTextView = typeNameTextView;
  }
  /**
   * Inflates with the default binding component; root and attachToRoot are passed through
   * unchanged.
   */
  @NonNull
  public static ItemHg01IndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, which is where the layout id is fixed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemHg01IndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_hg01_industry; the component argument is handed on as given, even
    // when null.
    return ViewDataBinding.<ItemHg01IndustryBinding>inflateInternal(inflater, R.layout.item_hg01_industry, root, attachToRoot, component);
  }
}

/*
 * Declares the binding type for the item_personnel_search_detail_condition_content layout, which
 * holds a condition name and a condition value as plain strings rather than observables. The
 * three-argument inflate adds the default component and forwards to the four-argument one, which
 * inflates the layout. Subclasses implement the abstract setters, which fill the protected fields.
 * The getters only read those fields, so they return null until a setter has run.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.pelvalia.t21.android.R;

/**
 * Base type for the detail condition row. Its concrete binding fills conditionName and
 * conditionValue.
 */
public abstract class ItemPersonnelSearchDetailConditionContentBinding extends ViewDataBinding {
  protected String conditionName;
  protected String conditionValue;

  protected ItemPersonnelSearchDetailConditionContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  @NonNull
  public static ItemPersonnelSearchDetailConditionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemPersonnelSearchDetailConditionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast holds only while this layout's generated binding extends this class.
    return (ItemPersonnelSearchDetailConditionContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_personnel_search_detail_condition_content, parent, attachToParent, component);
  }
  public String getConditionName() {
    return conditionName;
  }

  /**
   * In the implementing class in this package, this setter stores the value, marks dirty bit 0x1
   * and requests a rebind. The name is then shown in subtitleView, not titleView.
   */
  public abstract void setConditionName(@Nullable String conditionName);
  public String getConditionValue() {
    return conditionValue;
  }

  public abstract void setConditionValue(@Nullable String conditionValue);
}

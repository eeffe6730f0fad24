/*
 * Abstract binding for the item_checkbox_list layout that holds a label string and a nullable
 * checked flag; the concrete binding supplies the setters, and the static inflate methods create
 * the binding from that layout.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.pelvalia.t21.android.R;

public abstract class ItemCheckboxListBinding extends ViewDataBinding {

  protected String mLabel;

  protected Boolean mChecked;

  protected ItemCheckboxListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public String getLabel() {
    return mLabel;
  }

  public abstract void setLabel(String item);

  public Boolean getChecked() {
    return mChecked;
  }

  public abstract void setChecked(Boolean item);

  /**
   * Uses DataBindingUtil's default component, for callers that have none of their own.
   */
  public static ItemCheckboxListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckboxListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast relies on the item_checkbox_list layout producing a binding of this type.
    return (ItemCheckboxListBinding) inflateInternal(inflater, R.layout.item_checkbox_list, root, attachToRoot, bindingComponent);
  }
}

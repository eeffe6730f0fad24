/*
 * Abstract binding for a checkable row with a check box, an image, a container and two text views.
 * It holds six bound values (title, subtitle, checked, enabled, index, item) whose getters read
 * fields that are assigned only by subclass implementations of the abstract setters.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.pelvalia.t21.android.ui.view.CheckBox;
import jp.co.pelvalia.t21.android.ui.view.CheckState;

public abstract class CheckBoxItemBinding extends ViewDataBinding {
  /**
   * Each value stays null until its setter runs, so every getter, including the Boolean and
   * Integer ones, may return null.
   */
  protected String title;

  protected String subtitle;

  protected Boolean checked;

  protected Boolean enabled;

  protected Integer index;

  protected CheckState item;

  public final CheckBox checkBox;

  public final ImageView imageView;

  public final ConstraintLayout container;

  public final TextView titleView;

  public final TextView subtitleView;

  /**
   * The trailing root argument is accepted but not stored; only the five named views are kept.
   */
  protected CheckBoxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView imageView, ConstraintLayout container, TextView titleView,
      TextView subtitleView, View root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.container = container;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public String getTitle() {
    return title;
  }

  public abstract void setTitle(String title);

  public Boolean getEnabled() {
    return enabled;
  }

  public abstract void setEnabled(Boolean enabled);

  public Boolean getChecked() {
    return checked;
  }

  public abstract void setChecked(Boolean checked);

  public Integer getIndex() {
    return index;
  }

  public abstract void setIndex(Integer index);

  public CheckState getItem() {
    return item;
  }

  public abstract void setItem(CheckState item);

  public String getSubtitle() {
    return subtitle;
  }

  public abstract void setSubtitle(String subtitle);
}

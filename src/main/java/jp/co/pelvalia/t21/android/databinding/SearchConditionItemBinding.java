/*
 * Binds a layout with two text fields, a spinner and three labels so that two string properties
 * flow both ways: thirdText fills firstEdit and firstText fills secondEdit, while text watchers
 * copy user edits back into those properties. Setters record what changed as bits in dirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and touches only the
 * views they cover. Only a full invalidation, which the constructor performs, attaches the
 * watchers.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.pelvalia.t21.android.R;

public class SearchConditionItemBinding extends DialogEditPriceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts EMPTY_INCLUDE =
      null;
  /**
   * Maps view ids to slots 3 to 6 of the bindings array; slots 0 to 2 are the views found through
   * their binding tags instead.
   */
  private static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.textView6, 3);
    VIEW_IDS.put(R.id.textView7, 4);
    VIEW_IDS.put(R.id.textView8, 5);
    VIEW_IDS.put(R.id.spinner, 6);
  }

  /**
   * Runs when firstEdit's text changes and writes it into thirdText, which sets bit 0x2 and queues
   * a rebind.
   */
  private InverseBindingListener
      firstwatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String Result = TextViewBindingAdapter.getTextString(firstEdit);
      SearchConditionItemBinding binding = SearchConditionItemBinding.this;
      String thirdText = binding.thirdText;
      if (binding != null) {
        binding.setThirdText(Result);
      }
    }
  };
  /**
   * Mirrors firstwatcher for secondEdit, writing its text into firstText (bit 0x4).
   */
  private InverseBindingListener
      secondwatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String Result = TextViewBindingAdapter.getTextString(secondEdit);
      SearchConditionItemBinding binding = SearchConditionItemBinding.this;
      String firstText = binding.firstText;
      if (binding != null) {
        binding.setFirstText(Result);
      }
    }
  };

  /**
   * Bit 0x2 means thirdText changed, 0x4 means firstText changed and 0x8 means everything must be
   * rebound; guarded by synchronized (this).
   */
  private long dirtyFlags = -1;
  @NonNull
  private final ConstraintLayout rootLayout;

  public SearchConditionItemBinding(DataBindingComponent component, @NonNull View root) {
    this(component, root, mapBindings(component, root, 7, EMPTY_INCLUDE, VIEW_IDS));
  }
  private SearchConditionItemBinding(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0
        , (EditText) bindings[2]
        , (EditText) bindings[1]
        , (Spinner) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    // The tags were needed only to locate these views during mapBindings, so they are cleared
    // afterwards.
    this.firstEdit.setTag(null);
    this.secondEdit.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, since 0x8 already covers every other bit.
      dirtyFlags = 0x8L;
    }

    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Unknown ids return false so the caller can tell the variable does not belong to this
      // layout.
      if (37 == variableId) {
        setSecondText((java.lang.String) variable);
      }
      else if (20 == variableId) {
        setThirdText((java.lang.String) variable);
      }
      else if (22 == variableId) {
        setFirstText((java.lang.String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setThirdText(@Nullable java.lang.String thirdText) {
    this.thirdText = thirdText;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public void setSecondText(@Nullable java.lang.String secondText) {
    // Only stores the value; no bit is set and no rebind is requested.
    this.secondText = secondText;
  }

  @Override
  public void setFirstText(@Nullable java.lang.String firstText) {
    this.firstText = firstText;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      // Clearing under the lock means a setter that runs during binding sets a fresh bit for the
      // next pass instead of being lost.
      this.dirtyFlags = 0;
    }
    java.lang.String thirdText = this.thirdText;
    java.lang.String firstText = this.firstText;

    // 0xa is 0x2 | 0x8; after setThirdText alone the flags are 0x2, so this branch runs but the
    // two below do not.
    if ((dirtyFlags & 0xaL) != 0) {
        TextViewBindingAdapter.setText(firstEdit, thirdText);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // Attached only on a full rebind, so the watchers are installed once rather than on every
        // text change.
        TextViewBindingAdapter.setTextWatcher(firstEdit, null, null, null, firstwatcher);
        TextViewBindingAdapter.setTextWatcher(secondEdit, null, null, null, secondwatcher);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        TextViewBindingAdapter.setText(secondEdit, firstText);
    }
  }
}

/*
 * Binds the login layout's views to a Cl01LoginViewModel in both directions. Six LiveData values
 * from the view model fill the user id, extra input and password text fields, the remember check
 * box, a LinearLayout's visibility and the progress bar. Four InverseBindingListeners write edits
 * in those inputs back to the model. Each LiveData change arrives through onFieldChange and sets
 * its own bit in mDirtyFlags, while setViewModel and invalidateAll set higher bits.
 * executeBindings takes and clears the flags under the lock, then re-reads, re-registers and
 * pushes only the groups whose bits are set.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.ui.fragment.cl01login.Cl01LoginViewModel;
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public class Cl01LoginBinding extends LoginBinding2  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 7 to 12 are the views that have ids but no expressions; slots 0 to 6 hold the root and
   * the views that carry bindings.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 7);
    sViewsWithIds.put(R.id.tool_bar, 8);
    sViewsWithIds.put(R.id.imageView, 9);
    sViewsWithIds.put(R.id.button_forget_password, 10);
    sViewsWithIds.put(R.id.login_button, 11);
    sViewsWithIds.put(R.id.tv_link_new_user, 12);
  }
  // views
  private final ConstraintLayout mboundView0;
  /**
   * Bound views with no id are kept privately: mboundView1 gets visibility, mboundView4 gets text
   * and mboundView5 gets the checked state.
   */
  private final LinearLayout mboundView1;
  private final EditText mboundView4;
  private final CheckBox mboundView5;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x80 alone.
   */
  private long mDirtyFlags = -1L;

  // Inverse Binding Event Handlers
  private InverseBindingListener userIdInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of model.id.getValue()
      String modelIdGetValue = TextViewBindingAdapter.getTextString(userIdInput);
      // is model != null
      boolean modelIdJavaLangObjectNull = false;
      // model.id
      MutableLiveData<String> modelId = null;
      // model
      Cl01LoginViewModel model = viewModel;

      // The edited text reaches getUserId() only when both the view model and that LiveData exist;
      // otherwise it stays in the view.
      modelIdJavaLangObjectNull = (model) != (null);
      if (modelIdJavaLangObjectNull) {
        modelId = model.getUserId();
        if (modelId != null) {
          modelId.setValue(((String) (modelIdGetValue)));
        }
      }
    }
  };
  /**
   * Reads mboundView4 and writes into getExtraInput(), the same LiveData that executeBindings
   * pushes into that view under bit 0x1.
   */
  private InverseBindingListener passwordEdittextAndroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of model.password.getValue()
      String modelPasswordGetValue = TextViewBindingAdapter.getTextString(mboundView4);
      // is model != null
      boolean modelPasswordJavaLangObjectNull = false;
      // model.password
      MutableLiveData<String> modelPassword = null;
      // model
      Cl01LoginViewModel model = viewModel;

      modelPasswordJavaLangObjectNull = (model) != (null);
      if (modelPasswordJavaLangObjectNull) {
        modelPassword = model.getExtraInput();
        if (modelPassword != null) {
          modelPassword.setValue(((String) (modelPasswordGetValue)));
        }
      }
    }
  };
  /**
   * Copies the check box state into getRememberMe(); setValue boxes the primitive.
   */
  private InverseBindingListener rememberCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of model.remember.getValue()
      boolean modelRememberGetValue = mboundView5.isChecked();
      // is model != null
      boolean modelRememberJavaLangObjectNull = false;
      // model.remember
      MutableLiveData<Boolean> modelRemember = null;
      // model
      Cl01LoginViewModel model = viewModel;

      modelRememberJavaLangObjectNull = (model) != (null);
      if (modelRememberJavaLangObjectNull) {
        modelRemember = model.getRememberMe();
        if (modelRemember != null) {
          modelRemember.setValue(((boolean) (modelRememberGetValue)));
        }
      }
    }
  };
  /**
   * Reads passwordInput and writes into getPassword(), the LiveData that is shown in the same view
   * under bit 0x20.
   */
  private InverseBindingListener passwordInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of model.email.getValue()
      String modelEmailGetValue = TextViewBindingAdapter.getTextString(passwordInput);
      // is model != null
      boolean modelEmailJavaLangObjectNull = false;
      // model.email
      MutableLiveData<String> modelEmail = null;
      // model
      Cl01LoginViewModel model = viewModel;

      modelEmailJavaLangObjectNull = (model) != (null);
      if (modelEmailJavaLangObjectNull) {
        modelEmail = model.getPassword();
        if (modelEmail != null) {
          modelEmail.setValue(((String) (modelEmailGetValue)));
        }
      }
    }
  };

  public Cl01LoginBinding(DataBindingComponent bindingComponent, View root) {
    // 13 is the number of slots, indices 0 to 12, that mapBindings fills from the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private Cl01LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 6 is the local field count, one for each LiveData index 0 to 5 used by
    // updateLiveDataRegistration and onFieldChange; the other views go to the superclass from
    // their slots.
    super(bindingComponent, root, 6
        , (AppBarLayout) bindings[7]
        , (TextView) bindings[10]
        , (ImageView) bindings[9]
        , (Button) bindings[11]
        , (EditText) bindings[2]
        , (EditText) bindings[3]
        , (ProgressBar) bindings[6]
        , (CustomToolbar) bindings[8]
        , (TextView) bindings[12]
        );
    // userIdInput, passwordInput and progressBar are superclass fields filled from slots 2, 3 and
    // 6; each bound view's tag is reset to null after mapping.
    this.userIdInput.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (EditText) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (CheckBox) bindings[5];
    this.mboundView5.setTag(null);
    this.passwordInput.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    // invalidateAll sets 0x80 and requests the first bind, so every group in executeBindings runs
    // and the listeners get attached.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index that executeBindings passes to updateLiveDataRegistration, so each
    // case must match it: 0 extra input, 1 loading, 2 remember, 3 user id, 4 container visible, 5
    // password.
    switch(localFieldId) {
      case 0 :
        return onChangeModelPassword((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeModelLoading((MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeModelRemember((MutableLiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeModelId((MutableLiveData<String>) object, fieldId);
      case 4 :
        return onChangeModelVisible((MutableLiveData<Boolean>) object, fieldId);
      case 5 :
        return onChangeModelEmail((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelPassword(MutableLiveData<String> modelPassword, int fieldId) {
    // Only fieldId 0 sets the bit; any other id returns false, and no rebind is requested.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelLoading(MutableLiveData<Boolean> modelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelRemember(MutableLiveData<Boolean> modelRemember, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelId(MutableLiveData<String> modelId, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelVisible(MutableLiveData<Boolean> modelVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x20 is tested together with 0x40 and 0x80 through mask 0xe0 in executeBindings.
   */
  private boolean onChangeModelEmail(MutableLiveData<String> modelEmail, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment, not an OR. Pending field bits can be dropped because 0x80 is in
      // every mask executeBindings tests, so all groups rerun anyway.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 39 is accepted and it is routed to setViewModel; any other id returns
    // false.
    if (39 == variableId) {
      setViewModel((Cl01LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(Cl01LoginViewModel ViewModel) {
    // Bit 0x40 is in every group mask, so the next executeBindings re-reads all six LiveData from
    // the new model and moves the registrations to them.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change that arrives while the views are
      // updating sets a fresh bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Cl01LoginViewModel viewModel = this.viewModel;
    java.lang.String modelPasswordGetValue = null;
    int modelLoadingVisibility = 0;
    boolean modelRememberGetValueBoolean = false;
    java.lang.String modelIdGetValue = null;
    int modelVisibleVisibility = 0;
    java.lang.String modelEmailGetValue = null;

    // bits 0x1-0x20 mark a changed live data, 0x40 a new view model, 0x80 a full rebind
    if ((dirtyFlags & 0xffL) != 0) {
      // Mask 0xc1 is bit 0x1 plus 0x40 and 0x80. For example, a new value in getExtraInput() sets
      // 0x1; 0x1 & 0xc1 is nonzero, so only this group and its setText below run.
      if ((dirtyFlags & 0xc1L) != 0) {
        LiveData<String> modelPassword = null;
        if (viewModel != null) {
          // read viewModel.password
          modelPassword = viewModel.getExtraInput();
        }
        // Registering under index 0 sends this LiveData's changes to onFieldChange case 0; without
        // a view model, null is passed.
        updateLiveDataRegistration(0, modelPassword);

        if (modelPassword != null) {
          // read viewModel.password.getValue()
          modelPasswordGetValue = modelPassword.getValue();
        }
      }
      if ((dirtyFlags & 0xc2L) != 0) {
        LiveData<Boolean> modelLoading = null;
        java.lang.Boolean modelLoadingGetValue = null;
        if (viewModel != null) {
          // read viewModel.loading
          modelLoading = viewModel.getLoading();
        }
        updateLiveDataRegistration(1, modelLoading);

        if (modelLoading != null) {
          // read viewModel.loading.getValue()
          modelLoadingGetValue = modelLoading.getValue();
        }
        // safeUnbox turns a null Boolean into false, so a missing model or value hides the
        // progress bar; 0x00 and 0x08 are View.VISIBLE and View.GONE.
        modelLoadingVisibility = (androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingGetValue)) ? (int) 0x00 : (int) 0x08;
      }
      if ((dirtyFlags & 0xc4L) != 0) {
        LiveData<Boolean> modelRemember = null;
        java.lang.Boolean modelRememberGetValue = null;
        if (viewModel != null) {
          // read viewModel.remember
          modelRemember = viewModel.getRememberMe();
        }
        updateLiveDataRegistration(2, modelRemember);

        if (modelRemember != null) {
          // read viewModel.remember.getValue()
          modelRememberGetValue = modelRemember.getValue();
        }
        // A null value becomes false, which leaves the box unchecked.
        modelRememberGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelRememberGetValue);
      }
      if ((dirtyFlags & 0xc8L) != 0) {
        LiveData<String> modelId = null;
        if (viewModel != null) {
          // read viewModel.id
          modelId = viewModel.getUserId();
        }
        updateLiveDataRegistration(3, modelId);

        if (modelId != null) {
          // read viewModel.id.getValue()
          modelIdGetValue = modelId.getValue();
        }
      }
      if ((dirtyFlags & 0xd0L) != 0) {
        LiveData<Boolean> modelVisible = null;
        java.lang.Boolean modelVisibleGetValue = null;
        if (viewModel != null) {
          // read viewModel.visible
          modelVisible = viewModel.getContainerVisible();
        }
        updateLiveDataRegistration(4, modelVisible);

        if (modelVisible != null) {
          // read viewModel.visible.getValue()
          modelVisibleGetValue = modelVisible.getValue();
        }
        // The same rule as for loading applies: only a true value makes mboundView1 visible.
        modelVisibleVisibility = (androidx.databinding.ViewDataBinding.safeUnbox(modelVisibleGetValue)) ? (int) 0x00 : (int) 0x08;
      }
      if ((dirtyFlags & 0xe0L) != 0) {
        LiveData<String> modelEmail = null;
        if (viewModel != null) {
          // read viewModel.email
          modelEmail = viewModel.getPassword();
        }
        updateLiveDataRegistration(5, modelEmail);

        if (modelEmail != null) {
          // read viewModel.email.getValue()
          modelEmailGetValue = modelEmail.getValue();
        }
      }
    }
    // View writes use the same masks as the reads above, so each view is set only when its group
    // was recomputed; otherwise the local defaults (null, 0, false) would overwrite it.
    if ((dirtyFlags & 0xc8L) != 0) {
      TextViewBindingAdapter.setText(this.userIdInput, modelIdGetValue);
    }
    // The listeners are attached only on a full rebind. They read viewModel when they fire, so a
    // new view model needs no reattaching.
    if ((dirtyFlags & 0x80L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.userIdInput, null, null, null, userIdInputandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, passwordEdittextAndroidTextAttrChanged);
      CompoundButtonBindingAdapter.setListeners(this.mboundView5, null, rememberCheckBoxandroidCheckedAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
      this.mboundView1.setVisibility(modelVisibleVisibility);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView4, modelPasswordGetValue);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.mboundView5, modelRememberGetValueBoolean);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
      TextViewBindingAdapter.setText(this.passwordInput, modelEmailGetValue);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
      this.progressBar.setVisibility(modelLoadingVisibility);
    }
  }
}

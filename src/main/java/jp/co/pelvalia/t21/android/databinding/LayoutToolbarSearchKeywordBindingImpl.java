/*
 * Shows or hides a home child tab's search-history list from a LiveData<Boolean> in its view
 * model. The super constructor is told of one observed field, local id 0, which executeBindings
 * registers with updateLiveDataRegistration. When that LiveData changes, onFieldChange routes to
 * onVisibilityChanged, which sets bit 1 so the next rebind re-reads it. setViewModel sets bit 2
 * and invalidateAll sets bit 4. Any of these three bits (mask 7) re-reads the value and sets the
 * list to VISIBLE or GONE.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.ui.fragment.hf01homechildtab.Hf01HomeChildTabViewModel;
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public class LayoutToolbarSearchKeywordBindingImpl extends Hf01HomeChildTabBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Five ids fill slots 2 to 6. Slot 0 (root) and slot 1 are found by binding tag.
    sViewsWithIds.put(R.id.appbar, 2);
    sViewsWithIds.put(R.id.tool_bar, 3);
    sViewsWithIds.put(R.id.et_search, 4);
    sViewsWithIds.put(R.id.iv_clear, 5);
    sViewsWithIds.put(R.id.search_history_recycler_view, 6);
  }

  // dirty flag
  private long mDirtyFlags = -1L;

  public LayoutToolbarSearchKeywordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots, matching the seven views passed to the super constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LayoutToolbarSearchKeywordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields; it must cover local id 0, which is used by
    // updateLiveDataRegistration below.
    super(bindingComponent, root, 1
        , (AppBarLayout) bindings[2]
        , (EditText) bindings[4]
        , (ImageView) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[1]
        , (RecyclerView) bindings[6]
        , (CustomToolbar) bindings[3]
        );
    // These two views were found by tag, so their tags are cleared.
    this.rootLayout.setTag(null);
    this.searchHistoryRecyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 4 is inside mask 7, so a full refresh re-reads the LiveData and sets the list's
        // visibility.
        mDirtyFlags = 4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 39 is the id of the view model binding variable
    if (39 == variableId) {
      setViewModel((Hf01HomeChildTabViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setViewModel(@Nullable Hf01HomeChildTabViewModel ViewModel) {
    // Bit 2 forces the next bind to fetch the LiveData from this view model and move the
    // registration to it.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local id 0 is registered, so any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onVisibilityChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onVisibilityChanged(androidx.lifecycle.MutableLiveData<Boolean> vmVisibility, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 marks the binding dirty; other ids return false and cause no rebind.
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        int vmVisibilityInternalViewVisibleGone = 0;
        java.lang.Boolean vmVisibilityInternalGetValue = null;
        LiveData<java.lang.Boolean> vmVisibility = null;
    Hf01HomeChildTabViewModel viewModel = mViewModel;

    // Mask 7 is LiveData change (1), view model change (2) or full refresh (4); all three lead to
    // the same work.
    if ((dirtyFlags & 0x7L) != 0) {


            // A null view model leaves vmVisibility null, which clears the registration below and
            // leads to GONE.
            if (viewModel != null) {
                vmVisibility = viewModel.getSearchHistoryVisible();
            }
        // This runs on every pass through this branch, so swapping the view model moves the
        // observer from the old LiveData to the new one.
        updateLiveDataRegistration(0, vmVisibility);


        if (vmVisibility != null) {
            vmVisibilityInternalGetValue = vmVisibility.getValue();
        }

        // safeUnbox turns a missing LiveData or a null value into false.
        boolean vmVisibilityInternalGetValueViewVisibleGone = ViewDataBinding.safeUnbox(vmVisibilityInternalGetValue);

            if ((dirtyFlags & 0x7L) != 0) {
                if (vmVisibilityInternalGetValueViewVisibleGone) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        // Example: getValue() true gives View.VISIBLE; false, null or no view model gives
        // View.GONE.
        vmVisibilityInternalViewVisibleGone = vmVisibilityInternalGetValueViewVisibleGone ? View.VISIBLE : View.GONE;
    }

        if ((dirtyFlags & 0x7L) != 0) {
            this.searchHistoryRecyclerView.setVisibility(vmVisibilityInternalViewVisibleGone);
        }
  }
}

/*
 * Shows one of three images according to the view model's current arrangement type. setViewModel
 * stores the model and flags a rebind; executeBindings then reads the model's arrangeType
 * LiveData, registers it in observed-field slot 0 and sets the three image visibilities. Later
 * changes to that LiveData come back through onFieldChange, which flags the binding so the next
 * pass refreshes the images. Dirty bits 1, 2 and 4 stand for the LiveData, the view model and a
 * full invalidation, and all access to them is synchronized on the binding.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.manager.sharedpref.UserModel;
import jp.co.pelvalia.t21.android.ui.fragment.cs01settingreadlaterarrange.Cs01SettingReadLaterArrangeViewModel;
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public class ReadLaterArrangeBinding extends ReadLaterArrangeBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 4.
     */
    private long mDirtyFlags = -1L;

    public ReadLaterArrangeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root, 1 to 3 are the image views without ids, and 4 to 10 come
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ReadLaterArrangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observation slot, which holds the arrangeType
        // LiveData.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[4], (View) bindings[7], (View) bindings[9], (TextView) bindings[10], (TextView) bindings[6], (CustomToolbar) bindings[5], (TextView) bindings[8]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.tool_bar, 5);
        sViewsWithIds.put(R.id.not_auto_delete, 6);
        sViewsWithIds.put(R.id.divider1, 7);
        sViewsWithIds.put(R.id.weeks, 8);
        sViewsWithIds.put(R.id.divider2, 9);
        sViewsWithIds.put(R.id.month, 10);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 39 is the only one this binding handles; any other id returns false so the
        // caller knows it was not applied.
        if (39 == variableId) {
            setViewModel((Cs01SettingReadLaterArrangeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable Cs01SettingReadLaterArrangeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 marks the view model as changed and falls inside the mask 7 that
            // executeBindings checks.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onArrangeTypeChanged((androidx.lifecycle.MutableLiveData<UserModel.ArrangeType>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-value change marks bit 1 and returns true, which makes the base class schedule
     * a rebind; other field ids are ignored.
     */
    private boolean onArrangeTypeChanged(androidx.lifecycle.MutableLiveData<UserModel.ArrangeType> ViewModelArrangeType, int fieldId) {
        // field id 0 means the whole observed value changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so changes arriving during this pass are
            // recorded for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Cs01SettingReadLaterArrangeViewModel viewModel = this.viewModel;
        int neverVisibility;
        int weeksVisibility;
        int monthVisibility;

        // Any of bits 1, 2 or 4 recomputes all three visibilities together.
        if ((dirtyFlags & 7) != 0) {
            LiveData viewModelArrangeType;
            UserModel.ArrangeType viewModelArrangeTypeValue = null;

            if (viewModel != null) {
                // read viewModel.getArrangeType
                viewModelArrangeType = viewModel.getArrangeType();
            } else {
                viewModelArrangeType = null;
            }
            // Binds slot 0 to the current LiveData and replaces any earlier one, so a newly set
            // view model's arrangeType is observed; null drops the observation.
            updateLiveDataRegistration(0, viewModelArrangeType);

            if (viewModelArrangeType != null) {
                // read viewModel.arrangeType.getValue()
                viewModelArrangeTypeValue = (UserModel.ArrangeType) viewModelArrangeType.getValue();
            }

            // A null view model or a null LiveData value leaves all three false, so every image
            // becomes GONE.
            boolean isNever = viewModelArrangeTypeValue == UserModel.ArrangeType.NEVER;
            boolean isMonth = viewModelArrangeTypeValue == UserModel.ArrangeType.MONTH;
            boolean isWeeks = viewModelArrangeTypeValue == UserModel.ArrangeType.WEEKS;

            if ((dirtyFlags & 7) != 0) {
                // Records which branch each comparison took in higher bits of the local copy: 16
                // or 8 for NEVER, 256 or 128 for MONTH, 64 or 32 for WEEKS.
                dirtyFlags |= isNever ? 16 : 8;
            }
            if ((dirtyFlags & 7) != 0) {
                dirtyFlags |= isMonth ? 256 : 128;
            }
            if ((dirtyFlags & 7) != 0) {
                dirtyFlags |= isWeeks ? 64 : 32;
            }

            // Example: with arrangement MONTH, monthVisibility is VISIBLE and the other two are
            // GONE, so only the third image shows.
            neverVisibility = isNever ? View.VISIBLE : View.GONE;
            monthVisibility = isMonth ? View.VISIBLE : View.GONE;
            weeksVisibility = isWeeks ? View.VISIBLE : View.GONE;
        } else {
            neverVisibility = 0;
            weeksVisibility = 0;
            monthVisibility = 0;
        }
        if ((dirtyFlags & 7) != 0) {
            // The first image follows NEVER, the second WEEKS and the third MONTH.
            this.mboundView1.setVisibility(neverVisibility);
            this.mboundView2.setVisibility(weeksVisibility);
            this.mboundView3.setVisibility(monthVisibility);
        }
    }
}

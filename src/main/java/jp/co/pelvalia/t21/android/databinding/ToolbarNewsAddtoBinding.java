/*
 * Binds a toolbar layout that shows or hides its parts based on three Boolean LiveData values from
 * a Hf21NewsAddtoViewModel. setViewModel stores the model and raises flag 0x8, and a LiveData
 * change raises 0x1, 0x2 or 0x4 through onFieldChange. executeBindings reads these flags to choose
 * which values to read again and which views to update. newsAuth drives the title and bottom
 * divider, newspaperAuth drives the top divider and time text, and magazineAuth drives the
 * subtitle.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.ui.fragment.hf21newsaddto.Hf21NewsAddtoViewModel;
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public class ToolbarNewsAddtoBinding extends NewsAddtoBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the app bar and toolbar are found by id; slots 1 to 5 are located through tags on
        // those views, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.tool_bar, 7);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The dividers are held here so executeBindings can show or hide them.
     */
    @NonNull
    private final View topDividerView;
    @NonNull
    private final View bottomDividerView;

    public ToolbarNewsAddtoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, five tagged views at 1 to 5, the app bar and toolbar at 6 and 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ToolbarNewsAddtoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields are the three LiveData slots registered in executeBindings.
        super(bindingComponent, root, 3
            , (AppBarLayout) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (CustomToolbar) bindings[7]
            );
        // Each tagged view has its lookup tag cleared once it has been mapped.
        this.titleTextView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topDividerView = (View) bindings[2];
        this.topDividerView.setTag(null);
        this.bottomDividerView = (View) bindings[4];
        this.bottomDividerView.setTag(null);
        this.subtitleTextView.setTag(null);
        this.timeTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone replaces the all-ones start value; because 0x10 is part of every mask
                // in executeBindings (0x19, 0x1a, 0x1c), it forces all three values to be read
                // again.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((Hf21NewsAddtoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable Hf21NewsAddtoViewModel viewModel) {
        // The model is stored before 0x8 is raised so the next executeBindings reads the new one;
        // notifyPropertyChanged(39) informs observers of this binding and requestRebind schedules
        // the pass.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration: 0 is newsAuth, 1 is
        // newspaperAuth and 2 is magazineAuth, and the handlers set 0x1, 0x2 and 0x4 in that
        // order.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSecondLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelThirdLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFirstLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFirstLiveData, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports; any other id returns false and
        // requests nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSecondLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelThirdLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during the pass
        // sets a fresh bit for the next rebind and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Hf21NewsAddtoViewModel viewModel = this.viewModel;
        // These defaults are never applied, because each value is written only under the same mask
        // that computed it.
        int viewModelNewsAuthViewVISIBLEViewGONE = 0;
        int viewModelNewspaperAuthViewVISIBLEViewGONE = 0;
        int viewModelMagazineAuthViewVISIBLEViewGONE = 0;

        // 0x1f is the union of the three masks; each mask is one value's own bit plus 0x8 (new
        // model) and 0x10 (full invalidate). Example: newspaperAuth changes, the flags are 0x2, so
        // only the 0x1a block reads again and only the top divider and time text are updated.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<Boolean> viewModelNewsAuth = null;
                if (viewModel != null) {
                    // read viewModel.newsAuth
                    viewModelNewsAuth = viewModel.getNewsAuth();
                }
                // Registering slot 0 on every pass moves the observation to the new LiveData after
                // a model change, and drops it when the model or getter yields null.
                updateLiveDataRegistration(0, viewModelNewsAuth);
                // A null model, a null LiveData or a null value all unbox to false, which makes
                // the views GONE.
                boolean newsAuth = ViewDataBinding.safeUnbox(viewModelNewsAuth != null ? viewModelNewsAuth.getValue() : null);
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= newsAuth ? 0x40L : 0x20L;
                }
                viewModelNewsAuthViewVISIBLEViewGONE = newsAuth ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Boolean> viewModelNewspaperAuth = null;
                if (viewModel != null) {
                    // read viewModel.newspaperAuth
                    viewModelNewspaperAuth = viewModel.getNewspaperAuth();
                }
                // Same pattern on slot 1, whose change bit 0x2 is set by onFieldChange case 1.
                updateLiveDataRegistration(1, viewModelNewspaperAuth);
                boolean newspaperAuth = ViewDataBinding.safeUnbox(viewModelNewspaperAuth != null ? viewModelNewspaperAuth.getValue() : null);
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= newspaperAuth ? 0x400L : 0x200L;
                }
                viewModelNewspaperAuthViewVISIBLEViewGONE = newspaperAuth ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<Boolean> viewModelMagazineAuth = null;
                if (viewModel != null) {
                    // read viewModel.magazineAuth
                    viewModelMagazineAuth = viewModel.getMagazineAuth();
                }
                // Slot 2 pairs with flag 0x4.
                updateLiveDataRegistration(2, viewModelMagazineAuth);
                boolean magazineAuth = ViewDataBinding.safeUnbox(viewModelMagazineAuth != null ? viewModelMagazineAuth.getValue() : null);
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= magazineAuth ? 0x100L : 0x80L;
                }
                viewModelMagazineAuthViewVISIBLEViewGONE = magazineAuth ? View.VISIBLE : View.GONE;
            }
        }
        // This sits outside the outer check but uses the same mask, so the value written is always
        // the one just computed.
        if ((dirtyFlags & 0x19L) != 0) {
            this.titleTextView.setVisibility(viewModelNewsAuthViewVISIBLEViewGONE);
            this.bottomDividerView.setVisibility(viewModelNewsAuthViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.topDividerView.setVisibility(viewModelNewspaperAuthViewVISIBLEViewGONE);
            this.timeTextView.setVisibility(viewModelNewspaperAuthViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The subtitle is the only view tied to magazineAuth.
            this.subtitleTextView.setVisibility(viewModelMagazineAuthViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.newsAuth
        flag 1 (0x2L): viewModel.newspaperAuth
        flag 2 (0x4L): viewModel.magazineAuth
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.newsAuth ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.newsAuth ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.magazineAuth ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.magazineAuth ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.newspaperAuth ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.newspaperAuth ? View.VISIBLE : View.GONE
    flag mapping end*/
}

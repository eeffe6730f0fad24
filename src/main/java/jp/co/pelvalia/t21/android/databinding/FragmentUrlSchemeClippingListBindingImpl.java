/*
 * Binds the URL scheme clipping list layout and drives two visibilities from LiveData. A Group is
 * shown while the first element of MainViewModel's selection-state pair is true, and a ProgressBar
 * is shown while the list view model's loading state is true. Setting either view model, or a
 * change in either observed LiveData, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits, re-reads only the values whose mask matches,
 * re-registers the observers and sets the visibilities.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.ui.activity.MainViewModel;
import jp.co.pelvalia.t21.android.ui.fragment.commonnews.CommonNewsViewModel;
import jp.co.pelvalia.t21.android.ui.fragment.urlschemeclippinglist.UrlSchemeClippingListViewModel;
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public class FragmentUrlSchemeClippingListBindingImpl extends FragmentUrlSchemeClippingListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(R.id.news_recycler_view, 6);
        sViewsWithIds.put(R.id.read_later_layout, 7);
        sViewsWithIds.put(R.id.v_read_later, 8);
        sViewsWithIds.put(R.id.bottom_back, 9);
    }
    @NonNull
    private final ConstraintLayout constraintLayout;

    public FragmentUrlSchemeClippingListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the three bound views at 0 to 2 plus the seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentUrlSchemeClippingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots: 0 for the loading state and 1 for the selection-state
        // pair, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[3]
            , (ImageView) bindings[9]
            , (Group) bindings[2]
            , (ProgressBar) bindings[1]
            , (RecyclerView) bindings[6]
            , (LinearLayout) bindings[7]
            , (SwipeRefreshLayout) bindings[5]
            , (CustomToolbar) bindings[4]
            , (View) bindings[8]
            );
        this.group.setTag(null);
        this.progressBar.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside both the 0x16 and 0x19 masks, so the first pass after this
                // call sets both the group and the progress bar.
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
        if (1 == variableId) {
            setMainViewModel((MainViewModel) variable);
        }
        else if (39 == variableId) {
            setUrlSchemeClippingListViewModel((UrlSchemeClippingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable MainViewModel mainViewModel) {
        this.mainViewModel = mainViewModel;
        synchronized(this) {
            // 0x4 & 0x16 = 0x4 but 0x4 & 0x19 = 0, so a new MainViewModel refreshes the group and
            // leaves the progress bar alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setUrlSchemeClippingListViewModel(@Nullable UrlSchemeClippingListViewModel urlSchemeClippingListViewModel) {
        this.urlSchemeClippingListViewModel = urlSchemeClippingListViewModel;
        synchronized(this) {
            // 0x8 lies only in the 0x19 mask, so only the progress bar is recomputed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration. An
        // unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeUrlSchemeClippingListViewModelLoadingState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMainViewModelReadLaterPair((androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.Boolean, java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUrlSchemeClippingListViewModelLoadingState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> UrlSchemeClippingListViewModelLoadingState, int fieldId) {
        // Only fieldId 0 counts as a change of the LiveData's value. It sets 0x1, which only the
        // progress bar's 0x19 mask checks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelReadLaterPair(androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.Boolean, java.lang.Integer>> MainViewModelReadLaterPair, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are taken and zeroed under the lock, a change that lands during this
        // pass sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel mainViewModel = this.mainViewModel;
        UrlSchemeClippingListViewModel urlSchemeClippingListViewModel = this.urlSchemeClippingListViewModel;
        int mainViewModelReadLaterPairFirstViewVISIBLEViewGONE = 0;
        int urlSchemeClippingListViewModelLoadingStateViewVISIBLEViewGONE = 0;

        // 0x16 = 0x10 | 0x4 | 0x2: a full invalidate, a new MainViewModel or a new selection-state
        // value.
        if ((dirtyFlags & 0x16L) != 0) {
            LiveData<kotlin.Pair<Boolean, Integer>> mainViewModelReadLaterPair = null;
            if (mainViewModel != null) {
                // read mainViewModel.readLaterPair (the selecting mode the list writes: selectionState)
                mainViewModelReadLaterPair = mainViewModel.getSelectionState();
            }
            // Re-registering on every pass moves the slot 1 observer to the current LiveData. With
            // a null model it gets null, and the old registration is dropped.
            updateLiveDataRegistration(1, mainViewModelReadLaterPair);
            kotlin.Pair<Boolean, Integer> mainViewModelReadLaterPairValue = null;
            if (mainViewModelReadLaterPair != null) {
                mainViewModelReadLaterPairValue = mainViewModelReadLaterPair.getValue();
            }
            // the first element of the pair decides whether the group is shown
            boolean mainViewModelReadLaterPairFirst = ViewDataBinding.safeUnbox(
                    mainViewModelReadLaterPairValue != null ? (Boolean) mainViewModelReadLaterPairValue.getFirst() : null);
            if ((dirtyFlags & 0x16L) != 0) {
                dirtyFlags |= mainViewModelReadLaterPairFirst ? 0x100L : 0x80L;
            }
            // A null model, LiveData, pair or first element all unbox to false, so the group is
            // GONE. For example, a pair whose first element is true gives VISIBLE.
            mainViewModelReadLaterPairFirstViewVISIBLEViewGONE = mainViewModelReadLaterPairFirst ? View.VISIBLE : View.GONE;
        }

        // 0x19 = 0x10 | 0x8 | 0x1: a full invalidate, a new list view model or a new loading-state
        // value.
        if ((dirtyFlags & 0x19L) != 0) {
            LiveData<Boolean> urlSchemeClippingListViewModelLoadingState = null;
            if (urlSchemeClippingListViewModel != null) {
                // read urlSchemeClippingListViewModel.loadingState
                urlSchemeClippingListViewModelLoadingState = urlSchemeClippingListViewModel.getLoadingState();
            }
            updateLiveDataRegistration(0, urlSchemeClippingListViewModelLoadingState);
            boolean loadingState = ViewDataBinding.safeUnbox(
                    urlSchemeClippingListViewModelLoadingState != null ? urlSchemeClippingListViewModelLoadingState.getValue() : null);
            if ((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= loadingState ? 0x40L : 0x20L;
            }
            urlSchemeClippingListViewModelLoadingStateViewVISIBLEViewGONE = loadingState ? View.VISIBLE : View.GONE;
        }
        // Each setter is guarded by the same mask as its read, so a change to one source leaves
        // the other view untouched.
        if ((dirtyFlags & 0x16L) != 0) {
            this.group.setVisibility(mainViewModelReadLaterPairFirstViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.progressBar.setVisibility(urlSchemeClippingListViewModelLoadingStateViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): urlSchemeClippingListViewModel.loadingState
        flag 1 (0x2L): mainViewModel.readLaterPair
        flag 2 (0x4L): mainViewModel
        flag 3 (0x8L): urlSchemeClippingListViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): urlSchemeClippingListViewModel.loadingState ? View.VISIBLE : View.GONE
        flag 6 (0x40L): urlSchemeClippingListViewModel.loadingState ? View.VISIBLE : View.GONE
        flag 7 (0x80L): mainViewModel.readLaterPair first ? View.VISIBLE : View.GONE
        flag 8 (0x100L): mainViewModel.readLaterPair first ? View.VISIBLE : View.GONE
    flag mapping end*/
}

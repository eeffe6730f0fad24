/*
 * Connects a CommonNewsViewModel to the news fragment layout by observing three of its LiveData
 * values and turning each into a view's visibility. setModel or setVariable stores the model and
 * marks a dirty bit. Value changes reach onFieldChange through the LiveData registrations and mark
 * their own bits. executeBindings later snapshots those bits, re-registers the observed LiveData
 * and updates only the views whose inputs are dirty. Every change to mDirtyFlags after
 * construction happens under the object's lock, while view updates run outside it.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.pelvalia.t21.android.R;

/**
 * Binds three Boolean observables of CommonNewsViewModel to visibility: isLoading to progressBar,
 * miniGuideVisible to miniGuideLayout, isEmpty to countView. Each view is VISIBLE when its value is true and
 * GONE when it is false or unset.
 */
public class FragmentCommonNewsBindingImpl extends CommonNewsBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views that carry no binding expression, mapped to slots 4 to 10; slots 0 to 3 are the
     * root and the three views whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.news_recycler_view, 5);
        sViewsWithIds.put(R.id.mini_guide_top, 6);
        sViewsWithIds.put(R.id.mini_guide_title, 7);
        sViewsWithIds.put(R.id.mini_guide_content, 8);
        sViewsWithIds.put(R.id.mini_guide_not_show, 9);
        sViewsWithIds.put(R.id.mini_guide_close, 10);
    }

    public FragmentCommonNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCommonNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: slot 0 observes isEmpty, slot 1 observes miniGuideVisible and slot 2
        // observes isLoading, matching the updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // The bound views and the root drop the tags they carried from the layout, and setRootTag
        // then ties the root to this binding.
        this.progressBar.setTag(null);
        this.miniGuideLayout.setTag(null);
        this.countView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues a first pass, so the views show the model's current values, or all three GONE
        // while no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x10 alone falls inside all three view masks
                // 0x19, 0x1a and 0x1c, so every view is rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Also true before the constructor's invalidateAll runs, since the field starts with every
        // bit set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 39 is the one setModel reports through notifyPropertyChanged; any other id gets false
        // and nothing is stored.
        if (39 == variableId) {
            setModel((jp.co.pelvalia.t21.android.ui.fragment.commonnews.CommonNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(jp.co.pelvalia.t21.android.ui.fragment.commonnews.CommonNewsViewModel Model) {
        // The field is written before the dirty bit, so the next executeBindings reads the new
        // model. 0x8 lies in every view mask, so all three views refresh and their registrations
        // move to the new model's LiveData.
        this.viewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and each handler turns a
        // change in its LiveData into that slot's dirty bit. Returning true tells the base class a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onIsEmptyChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                // Slot 1 holds the miniGuideVisible LiveData, so despite its name this handler
                // marks the miniGuideLayout bit 0x2.
                return onIsRefreshingChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onIsLoadingChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onIsLoadingChanged(androidx.lifecycle.MutableLiveData<Boolean> IsLoading, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; other ids are ignored and leave the
        // flags as they are.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onIsEmptyChanged(androidx.lifecycle.MutableLiveData<Boolean> IsEmpty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onIsRefreshingChanged(androidx.lifecycle.MutableLiveData<Boolean> IsRefreshing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelIsLoading = null;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelIsRefreshing = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelIsEmpty = null;
        jp.co.pelvalia.t21.android.ui.fragment.commonnews.CommonNewsViewModel viewModel = this.viewModel;
        boolean viewModelIsEmptyGetValue = false;
        boolean viewModelIsRefreshingGetValue = false;
        boolean viewModelIsLoadingGetValue = false;
        int viewModelIsRefreshingViewVISIBLEViewGONE = 0;

        // The bits are copied and zeroed under the lock, so a change arriving during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a model is set and its isEmpty holds true; bit 0x8 passes the 0x19 mask,
            // the value unboxes to true and countView gets VISIBLE.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.getIsEmpty();
                    }
                    // Re-registers slot 0 on each qualifying pass; with a null model it passes
                    // null, which drops any observer left on the previous model's LiveData.
                    updateLiveDataRegistration(0, viewModelIsEmpty);

                // read viewModel.isEmpty.getValue()
                viewModelIsEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmpty != null ? viewModelIsEmpty.getValue() : null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsEmptyGetValue) {
                            dirtyFlags |= 0x400L;
                    } else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read viewModel.isEmpty.getValue() ? View.VISIBLE : View.GONE
                viewModelIsEmptyViewVISIBLEViewGONE = viewModelIsEmptyGetValue ? ((android.view.View.VISIBLE)) : ((android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.miniGuideVisible
                        viewModelIsRefreshing = viewModel.getMiniGuideVisible();
                    }
                    // Example: miniGuideVisible posts false and onIsRefreshingChanged sets 0x2.
                    // The pass matches only 0x1a, so miniGuideLayout becomes GONE while the other
                    // two views are left alone.
                    updateLiveDataRegistration(1, viewModelIsRefreshing);

                // read viewModel.miniGuideVisible.getValue()
                viewModelIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshing != null ? viewModelIsRefreshing.getValue() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsRefreshingGetValue) {
                            dirtyFlags |= 0x100L;
                    } else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read viewModel.miniGuideVisible.getValue() ? View.VISIBLE : View.GONE
                viewModelIsRefreshingViewVISIBLEViewGONE = viewModelIsRefreshingGetValue ? ((android.view.View.VISIBLE)) : ((android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
                    updateLiveDataRegistration(2, viewModelIsLoading);

                // read viewModel.isLoading.getValue()
                viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x40L;
                    } else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = viewModelIsLoadingGetValue ? ((android.view.View.VISIBLE)) : ((android.view.View.GONE));
            }
        }
        // A view is touched only when its own observable, the model or invalidateAll is dirty. An
        // isLoading change therefore leaves miniGuideLayout and countView alone.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.progressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.miniGuideLayout.setVisibility(viewModelIsRefreshingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.countView.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEmpty
        flag 1 (0x2L): viewModel.miniGuideVisible
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}

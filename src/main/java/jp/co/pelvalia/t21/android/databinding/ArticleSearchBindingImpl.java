/*
 * Binds the article-search view model to its layout. The loading flag switches between the main
 * content and a feature-disabled overlay, and the history list hides a title and a divider when it
 * is null or empty. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later copies and clears those bits under the object lock and updates
 * only the views whose inputs changed. Bit 0x1 is loading, 0x2 is history, 0x4 is the view model
 * and 0x8 is a full refresh; higher bits are used only inside executeBindings.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.model.database.ArticleSearchHistoryTable;
import jp.co.pelvalia.t21.android.ui.fragment.sa01articlesearch.Sa01ArticleSearchViewModel;
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public class ArticleSearchBindingImpl extends Sa01ArticleSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slots 4-12 in the bindings
     * array; slots 0-3 are filled from the layout tags of the views that carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_feature_disable, 4);
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.tool_bar, 6);
        sViewsWithIds.put(R.id.bg_search, 7);
        sViewsWithIds.put(R.id.iv_search, 8);
        sViewsWithIds.put(R.id.tv_search, 9);
        sViewsWithIds.put(R.id.guideline2, 10);
        sViewsWithIds.put(R.id.barrier, 11);
        sViewsWithIds.put(R.id.rv_history, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree into a 13-slot array, one slot for each view index 0-12, and
     * the private constructor then reads views out of it by index.
     */
    public ArticleSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ArticleSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots for the two LiveData watched here:
        // loading in slot 0 and history in slot 1.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (CustomToolbar) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the layout tags that mapBindings used to find these views, once they are held in
        // fields.
        this.divider.setTag(null);
        this.root.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Starts with the full-refresh bit so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks 0xd and 0xe, so a full refresh runs both the loading
                // branch and the history branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or LiveData change until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the view model's variable id, the same id passed to notifyPropertyChanged; any
        // other id returns false so the caller knows the value was not applied.
        if (39 == variableId) {
            setViewModel((Sa01ArticleSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable Sa01ArticleSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks 0x4, which lies in both masks, so a new view model (or null) makes the next
            // pass read both its loading and its history LiveData again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for loading and 1 for
        // history; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHistory((androidx.lifecycle.MutableLiveData<List<ArticleSearchHistoryTable>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, counts; it marks 0x1 so the next pass
        // recomputes only the loading-driven views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistory(androidx.lifecycle.MutableLiveData<List<ArticleSearchHistoryTable>> ViewModelHistory, int fieldId) {
        // A history value change marks 0x2, which lies only in mask 0xe, so the loading-driven
        // views are left alone.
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
        // Copying and resetting together under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults matter: if the view model or its LiveData is null, the loading value stays null
        // and is treated as true, and the history value stays null and is treated as empty.
        Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.LiveData<Boolean> viewModelLoading = null;
        java.util.List<ArticleSearchHistoryTable> viewModelHistoryGetValue = null;
        int viewModelLoadingBooleanVisibilityGONEViewVISIBLE = 0;
        int viewModelLoadingBooleanVisibilityGONEViewVISIBLE1 = 0;
        androidx.lifecycle.LiveData<java.util.List<ArticleSearchHistoryTable>> viewModelHistory = null;
        boolean viewModelHistoryIsEmpty = false;
        boolean viewModelHistoryNull = false;
        boolean viewModelLoadingBooleanViewModelLoadingTrue = false;
        boolean viewModelHistoryIsEmptyBooleanTrueViewModelHistoryIsEmptyViewGONEView = false;
        int viewModelHistoryIsEmptyViewGONEViewVISIBLEViewGONEElseViewVISIBLE = 0;
        // The view model is read once into a local, so the whole pass works with one instance.
        jp.co.pelvalia.t21.android.ui.fragment.sa01articlesearch.Sa01ArticleSearchViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is full refresh, view model or loading.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Moves observer slot 0 to whatever loading LiveData the view model now
                    // returns, so its later value changes come back through onFieldChange.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
                    // read viewModel.loading.getValue() == null || viewModel.loading.getValue()
                    viewModelLoadingBooleanViewModelLoadingTrue = (viewModelLoadingGetValue) == (null) | androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelLoadingBooleanViewModelLoadingTrue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read (viewModel.loading.getValue() == null || viewModel.loading.getValue()) ? View.GONE : View.VISIBLE
                    viewModelLoadingBooleanVisibilityGONEViewVISIBLE = ((viewModelLoadingBooleanViewModelLoadingTrue) ? (View.GONE) : (View.VISIBLE));
                    // read (viewModel.loading.getValue() == null || viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelLoadingBooleanVisibilityGONEViewVISIBLE1 = ((viewModelLoadingBooleanViewModelLoadingTrue) ? (View.VISIBLE) : (View.GONE));
            }


            // 0xe is full refresh, view model or history; a change to loading alone (0x1) skips
            // this branch.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.history
                        viewModelHistory = viewModel.getHistory();
                    }
                    // Moves observer slot 1 to the current history LiveData, as is done for
                    // loading in slot 0.
                    updateLiveDataRegistration(1, viewModelHistory);


                    if (viewModelHistory != null) {
                        // read viewModel.history.getValue()
                        viewModelHistoryGetValue = viewModelHistory.getValue();
                    }


                    // read viewModel.history.getValue() == null
                    viewModelHistoryNull = (viewModelHistoryGetValue) == (null);
                if((dirtyFlags & 0xeL) != 0) {
                    // 0x40 marks a non-null history list, which allows the isEmpty read below;
                    // 0x80 marks a null list.
                    if(viewModelHistoryNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x40L) != 0) {

                // isEmpty is called only on a list that exists.
                if (viewModelHistoryGetValue != null) {
                    // read viewModel.history.getValue().isEmpty()
                    viewModelHistoryIsEmpty = viewModelHistoryGetValue.isEmpty();
                }
        }
        // batch finished


        if ((dirtyFlags & 0xeL) != 0) {


                // A null history counts as empty, so the title and divider stay hidden until a
                // list arrives.
                if (viewModelHistoryNull) {
                        viewModelHistoryIsEmpty = true;
                }



                // read viewModel.history.getValue() == null ? true : viewModel.history.getValue().isEmpty()
                viewModelHistoryIsEmptyBooleanTrueViewModelHistoryIsEmptyViewGONEView = ((viewModelHistoryNull) ? ((boolean) true) : (viewModelHistoryIsEmpty));

            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelHistoryIsEmptyBooleanTrueViewModelHistoryIsEmptyViewGONEView) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read (viewModel.history.getValue() == null ? true : viewModel.history.getValue().isEmpty()) ? View.GONE : View.VISIBLE
                viewModelHistoryIsEmptyViewGONEViewVISIBLEViewGONEElseViewVISIBLE = ((viewModelHistoryIsEmptyBooleanTrueViewModelHistoryIsEmptyViewGONEView) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: a history of null or an empty list sets the divider and title to GONE; a
            // list with one entry sets both to VISIBLE. The two views always share one visibility.
            this.divider.setVisibility(viewModelHistoryIsEmptyViewGONEViewVISIBLEViewGONEElseViewVISIBLE);
            this.title.setVisibility(viewModelHistoryIsEmptyViewGONEViewVISIBLEViewGONEElseViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: loading null or true makes root VISIBLE and layoutFeatureDisable GONE;
            // loading false reverses them, hiding root and showing layoutFeatureDisable.
            this.root.setVisibility(viewModelLoadingBooleanVisibilityGONEViewVISIBLE1);
            this.layoutFeatureDisable.setVisibility(viewModelLoadingBooleanVisibilityGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

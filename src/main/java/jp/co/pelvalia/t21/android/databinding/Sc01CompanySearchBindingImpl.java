/*
 * Binds a Sc01CompanySearchViewModel's isEmpty flag and history list to the visibility of four
 * views on the company search screen. setModel and the two LiveData handlers record dirty bits.
 * executeBindings snapshots and clears them, re-registers the LiveData it reads and updates only
 * the views whose bits are set. isEmpty drives searchLayout and divider in opposite states, and
 * history drives emptyLabel and countView together.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.pelvalia.t21.android.R;

public class Sc01CompanySearchBindingImpl extends CompanySearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views fill slots 4 to 10; slots 0 to 3 are the root and the three views whose tags
     * the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_feature_disable, 4);
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.tool_bar, 6);
        sViewsWithIds.put(R.id.linearLayout, 7);
        sViewsWithIds.put(R.id.iv_search, 8);
        sViewsWithIds.put(R.id.tv_search, 9);
        sViewsWithIds.put(R.id.rv_history, 10);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public Sc01CompanySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private Sc01CompanySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes isEmpty and slot 1 observes history.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (jp.co.pelvalia.t21.android.ui.view.CustomToolbar) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.emptyLabel.setTag(null);
        this.searchLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countView.setTag(null);
        // setRootTag ties this binding to the root, and invalidateAll then queues a first pass
        // that reads the current model, if there is one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both view masks, 0xd and 0xe, so a first or forced pass rebinds
                // all four views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Also true before the constructor's invalidateAll, since the field starts with every bit
        // set.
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
        if (39 == variableId) {
            setModel((jp.co.pelvalia.t21.android.ui.fragment.sc01companysearch.Sc01CompanySearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(jp.co.pelvalia.t21.android.ui.fragment.sc01companysearch.Sc01CompanySearchViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            // 0x4 is part of both masks, so a new model refreshes every view and moves both
            // registrations to its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true from a handler marks its bit and tells the base class to schedule a
        // rebind; fieldId 0 is a change of the LiveData value.
        switch (localFieldId) {
            case 0 :
                return onIsEmptyChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onHistoryChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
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
    private boolean onHistoryChanged(androidx.lifecycle.MutableLiveData<java.util.List<jp.co.pelvalia.t21.android.model.database.CompanySearchHistoryTable>> History, int fieldId) {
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
        androidx.lifecycle.MutableLiveData<java.util.List<jp.co.pelvalia.t21.android.model.database.CompanySearchHistoryTable>> viewModelHistory = null;
        int viewModelIsEmptyViewGONEViewVISIBLE = 0;
        jp.co.pelvalia.t21.android.ui.fragment.sc01companysearch.Sc01CompanySearchViewModel viewModel = this.viewModel;
        java.util.List<jp.co.pelvalia.t21.android.model.database.CompanySearchHistoryTable> viewModelHistoryGetValue = null;
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelIsEmpty = null;
        java.lang.Boolean viewModelIsEmptyGetValue = null;
        boolean viewModelIsEmptyOrUnset = false;
        boolean viewModelHistoryGetValueIsEmpty = false;
        int viewModelHistoryIsEmptyViewGONEViewVISIBLE = 0;

        // Snapshotting and clearing under the lock keeps a change that arrives mid-pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.getIsEmpty();
                    }
                    // With a null model this passes null and drops any observer on the old model's
                    // isEmpty.
                    updateLiveDataRegistration(0, viewModelIsEmpty);

                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty.getValue()
                    viewModelIsEmptyGetValue = viewModelIsEmpty.getValue();
                }
                // a value that is not set yet counts as empty
                viewModelIsEmptyOrUnset = viewModelIsEmptyGetValue == null | androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsEmptyOrUnset) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    } else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // Example: isEmpty holds false, so viewModelIsEmptyOrUnset is false, searchLayout
                // gets GONE and divider VISIBLE. With no model both reads stay null, so
                // searchLayout shows and divider hides.
                viewModelIsEmptyViewVISIBLEViewGONE = viewModelIsEmptyOrUnset ? ((android.view.View.VISIBLE)) : ((android.view.View.GONE));
                viewModelIsEmptyViewGONEViewVISIBLE = viewModelIsEmptyOrUnset ? ((android.view.View.GONE)) : ((android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.history
                        viewModelHistory = viewModel.getHistory();
                    }
                    // Slot 1 follows the current model's history; a null model leaves nothing
                    // observed on it.
                    updateLiveDataRegistration(1, viewModelHistory);

                if (viewModelHistory != null) {
                    // read viewModel.history.getValue()
                    viewModelHistoryGetValue = viewModelHistory.getValue();
                }



                // isEmpty() is called only on a non-null list, so a null list or a missing model
                // keeps the flag false.
                if (viewModelHistoryGetValue != null) {
                    // read viewModel.history.getValue().isEmpty()
                    viewModelHistoryGetValueIsEmpty = viewModelHistoryGetValue.isEmpty();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelHistoryGetValueIsEmpty) {
                            dirtyFlags |= 0x20L;
                    } else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // The visibility starts at 0, which equals View.VISIBLE, and changes to GONE only
                // for an empty list. Example: a list of 3 rows or a null list gives VISIBLE, while
                // a list of 0 rows gives GONE.
                if (viewModelHistoryGetValueIsEmpty) {
                    viewModelHistoryIsEmptyViewGONEViewVISIBLE = ((android.view.View.GONE));
                }
            }
        }
        // emptyLabel and countView always share one visibility, both driven by the history bits in
        // 0xe.
        if ((dirtyFlags & 0xeL) != 0) {

            this.emptyLabel.setVisibility(viewModelHistoryIsEmptyViewGONEViewVISIBLE);
            this.countView.setVisibility(viewModelHistoryIsEmptyViewGONEViewVISIBLE);
        }
        // divider gets the inverse of searchLayout, so exactly one of the two shows after a pass
        // that matches 0xd.
        if ((dirtyFlags & 0xdL) != 0) {

            this.searchLayout.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
            this.divider.setVisibility(viewModelIsEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEmpty
        flag 1 (0x2L): viewModel.history
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}

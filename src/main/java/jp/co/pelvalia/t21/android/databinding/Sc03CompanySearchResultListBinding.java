/*
 * Binds the company search result list screen and builds its title from two string resources and a
 * count held in the view model's LiveData. setViewModel and LiveData changes each set a dirty bit
 * and request a rebind. executeBindings then reads the count and keeps the LiveData registered as
 * local field 0, so later changes reach onFieldChange, before it writes the composed title. Bit
 * 0x1 marks a count change, 0x2 a new view model and 0x4 a full invalidation.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.co.pelvalia.t21.android.R;

public class Sc03CompanySearchResultListBinding extends CompanySearchResultListBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 5 are found by id; slot 0 (the root layout) and slot 1 (the title view) are not
     * in this map.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.rv_company_search_result_list, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final androidx.appcompat.widget.AppCompatTextView titleView;

    public Sc03CompanySearchResultListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private Sc03CompanySearchResultListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved: slot 0, for the count LiveData. The super call takes the
        // views in app bar, recycler, swipe refresh, toolbar order, not in slot order.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (jp.co.pelvalia.t21.android.ui.view.CustomToolbar) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only the full-invalidation bit and overwrites any pending bits, which
                // is harmless because executeBindings tests the whole 0x7 mask.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((jp.co.pelvalia.t21.android.ui.fragment.sc03companysearchresultlist.Sc03CompanySearchResultListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(jp.co.pelvalia.t21.android.ui.fragment.sc03companysearchresultlist.Sc03CompanySearchResultListViewModel ViewModel) {
        // viewModel is inherited from the base binding, and the next binding pass reads it.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Marking bit 0x2 makes the next pass re-read mediaNum from the new model;
            // notifyPropertyChanged(39) then alerts callbacks that watch this binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTotalCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTotalCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> TotalCount, int fieldId) {
        // LiveData changes arrive with field id 0; any other id is ignored and returns false, so
        // no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.lang.Integer> TotalCount = null;
        jp.co.pelvalia.t21.android.ui.fragment.sc03companysearchresultlist.Sc03CompanySearchResultListViewModel viewModel = this.viewModel;
        java.lang.String titleViewAndroidStringCompanySearchResultListTitleAndroidStringCompanyUnitNumAndroidStringCompanySearchResult = null;
        java.lang.String titleViewAndroidStringCompanySearchResultListTitleAndroidStringCompanyUnitNumAndroidStringCompanySearchResultC = null;
        java.lang.String titleViewAndroidStringCompanySearchResultListTitleAndroidStringCompanyUnitNumAndroidStringCompanySearchResultC1 = null;
        java.lang.Integer viewModelPageNumber = null;
        java.lang.String titleViewResourcesGetStringAndroidIdCompanySearchResultListTitle = null;
        java.lang.String titleViewResourcesGetStringAndroidIdCompanyUnitNum = null;

        // Any of the three bits leads to a full recompute, because the title depends on both the
        // view model and its count.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mediaNum
                    TotalCount = viewModel.getMediaNum();
                }
                // Registering the current LiveData as slot 0 routes its changes to onFieldChange;
                // without a view model, null is passed and no LiveData is observed in this slot.
                updateLiveDataRegistration(0, TotalCount);


                // getValue returns the latest value, which stays null until the LiveData has been
                // set.
                if (TotalCount != null) {
                    // read viewModel.mediaNum.getValue()
                    viewModelPageNumber = TotalCount.getValue();
                }


                // read the list title resource
                titleViewResourcesGetStringAndroidIdCompanySearchResultListTitle = titleView.getResources().getString(R.string.company_search_result_list_title);
                // title + （ + count
                titleViewAndroidStringCompanySearchResultListTitleAndroidStringCompanyUnitNumAndroidStringCompanySearchResult = titleViewResourcesGetStringAndroidIdCompanySearchResultListTitle + "（" + viewModelPageNumber;
                // read the unit resource
                titleViewResourcesGetStringAndroidIdCompanyUnitNum = titleView.getResources().getString(R.string.company_unit_num);
                // title + （ + count + unit
                titleViewAndroidStringCompanySearchResultListTitleAndroidStringCompanyUnitNumAndroidStringCompanySearchResultC = titleViewAndroidStringCompanySearchResultListTitleAndroidStringCompanyUnitNumAndroidStringCompanySearchResult + titleViewResourcesGetStringAndroidIdCompanyUnitNum;
                // title + （ + count + unit + ）
                titleViewAndroidStringCompanySearchResultListTitleAndroidStringCompanyUnitNumAndroidStringCompanySearchResultC1 = titleViewAndroidStringCompanySearchResultListTitleAndroidStringCompanyUnitNumAndroidStringCompanySearchResultC + "）";
        }
        // With title T, unit U and a count of 12, the text is T（12U）. A null count, from a missing
        // view model or an unset LiveData, is concatenated as the text null, giving T（nullU）.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewAndroidStringCompanySearchResultListTitleAndroidStringCompanyUnitNumAndroidStringCompanySearchResultC1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

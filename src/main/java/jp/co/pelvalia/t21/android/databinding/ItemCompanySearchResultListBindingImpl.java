/*
 * Binds one company search result to a row with three TextViews and a RecyclerView. setResultEntry
 * stores the entry, sets dirty bit 1 and requests a rebind, and invalidateAll sets bit 2. When
 * either bit is set, executeBindings reads getCpnam, getHoloc and getIndcd and writes them into
 * primaryText, secondaryText and tertiaryText. The RecyclerView is passed to the parent class, but
 * it is neither bound nor has its tag cleared here. The trailing mDirtyFlags initializer runs
 * before the constructor body, whose invalidateAll then sets the value to 2.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.pelvalia.t21.android.R;

public class ItemCompanySearchResultListBindingImpl extends ItemCompanySearchResultListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The static block maps R.id.rv_tcode_list to slot 4; it is the only view located by id.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_tcode_list, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemCompanySearchResultListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root, 1 to 3 are the TextViews and 4 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCompanySearchResultListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the slots in the order 1, 3, 2, 4. Which field gets which view is
        // therefore fixed by the parent's parameter order, not by slot number.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to exactly 2, which the mask of 3 matches, so a full rebind
                // fetches all three fields.
                mDirtyFlags = 0x2L;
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
        // Only id 26 is handled. Any other id returns false, and a value of the wrong type fails
        // the cast.
        if (26 == variableId) {
            setResultEntry((jp.co.pelvalia.t21.android.model.api.CompanySearchResultModel.CompanyModel.ResultEntryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResultEntry(jp.co.pelvalia.t21.android.model.api.CompanySearchResultModel.CompanyModel.ResultEntryModel ResultEntry) {
        this.resultEntry = ResultEntry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset under the lock, so a setter that runs during this
        // pass leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.pelvalia.t21.android.model.api.CompanySearchResultModel.CompanyModel.ResultEntryModel resultEntry = this.resultEntry;
        java.lang.String resultEntryCpnam = null;
        java.lang.String resultEntryHoloc = null;
        java.lang.String resultEntryIndcd = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entry all three strings stay null, and all three TextViews are still
                // set to null. Example: setResultEntry on a new binding gives flags 2|1=3; 3&3 is
                // non-zero, so all three getters run.
                if (resultEntry != null) {
                    // read resultEntry.cpnam
                    resultEntryCpnam = resultEntry.getCpnam();
                    // read resultEntry.holoc
                    resultEntryHoloc = resultEntry.getHoloc();
                    // read resultEntry.indcd
                    resultEntryIndcd = resultEntry.getIndcd();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views are written under one mask, so any change of entry refreshes every
            // field, including ones whose value did not change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, resultEntryCpnam);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, resultEntryHoloc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryText, resultEntryIndcd);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

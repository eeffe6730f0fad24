/*
 * Binds one row of a company search result list by showing the item's media name in valueView,
 * while the date, PDF and divider views are only looked up and passed to the parent binding.
 * setItem and invalidateAll each raise a bit in mDirtyFlags and request a rebind. executeBindings
 * later copies and clears those bits under the lock, and rewrites the text when either bit is set.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.model.api.CompanySearchResultModel;

public class ItemCompanySearchTcodeListBindingImpl extends TcodeSummaryItemBinding {
    
    @NonNull
    private final ConstraintLayout mRootLayout;
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 (the root layout) and slot 1
     * (valueView) have no entry here, so mapBindings finds them by their tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_date, 2);
        sViewsWithIds.put(R.id.item_pdf, 3);
        sViewsWithIds.put(R.id.view, 4);
    }
    
    
    public ItemCompanySearchTcodeListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 is the root plus four child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCompanySearchTcodeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
            , (View) bindings[4]
            );
        // valueView came from slot 1 by its tag, and the tag is cleared now that the view is held.
        this.valueView.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first executeBindings writes the text even if no item is
        // ever set.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bit 0x2 alone stands for a full refresh. Dropping a
                // pending item bit loses nothing, because the 0x3 mask in executeBindings covers
                // both bits.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable CompanySearchResultModel.CompanyModel.ResultEntryModel.TcodeSummaryListEntryModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the same id that setItem reports through notifyPropertyChanged. Any other id
        // returns false, so the caller learns the value was not taken.
        if (32 == variableId) {
            setItem((CompanySearchResultModel.CompanyModel.ResultEntryModel.TcodeSummaryListEntryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setItem that arrives during binding
            // raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemMediaName = null;
        jp.co.pelvalia.t21.android.model.api.CompanySearchResultModel.CompanyModel.ResultEntryModel.TcodeSummaryListEntryModel item = mItem;

        // The 0x3 mask matches either the item bit or the full-refresh bit. For example, after
        // setItem alone dirtyFlags is 0x1, and the text is still rewritten.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item, itemMediaName stays null, and that null is what gets written
                // to valueView.
                if (item != null) {
                    // read item.mediaName
                    itemMediaName = item.getMediaName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, itemMediaName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}

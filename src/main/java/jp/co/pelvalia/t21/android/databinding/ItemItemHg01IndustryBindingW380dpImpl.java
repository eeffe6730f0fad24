/*
 * Fills an industry list row from an IndustryListEntryModel with the same logic as
 * ItemItemHg01IndustryBindingImpl, and it extends the same ItemItemHg01IndustryBinding. Only the
 * name reaches a view, the TextView in slot 1. The divider, icon and star views go to the
 * superclass untouched. Dirty bit 1 means the entry changed and bit 2 means a full rebind, and
 * executeBindings consumes both under this object's monitor.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.model.api.IndustrySummaryModel;

public class ItemItemHg01IndustryBindingW380dpImpl extends jp.co.pelvalia.t21.android.databinding.ItemItemHg01IndustryBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    private long mDirtyFlags = -1L;

    public ItemItemHg01IndustryBindingW380dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five views. Slots 2, 3 and 4 are placed by the id table below; the
        // root and the name text view are found by their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemItemHg01IndustryBindingW380dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so onFieldChange never has work to do.
        super(bindingComponent, root, 0, (View) bindings[4], (ImageView) bindings[2], (ImageView) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Clearing the binding tags on the root and name views frees those tags; setRootTag then
        // attaches this binding to the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_image_view, 2);
        sViewsWithIds.put(R.id.star_image_view, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the full-rebind bit (2) outright. A pending entry bit is dropped, but mask 3
            // in executeBindings still triggers the same name update.
            mDirtyFlags = 2;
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
        // Only id 14 is accepted. Other ids return false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (14 == variableId) {
            setIndustryListEntry((jp.co.pelvalia.t21.android.model.api.IndustrySummaryModel.ConfigModel.IndustryTypeListEntryModel.IndustryListEntryModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIndustryListEntry(@Nullable IndustrySummaryModel.ConfigModel.IndustryTypeListEntryModel.IndustryListEntryModel industryListEntry) {
        this.industryListEntry = industryListEntry;
        synchronized (this) {
            // Bit 1 is OR-ed in so a pending bit 2 survives. The same id, 14, is used for
            // notifyPropertyChanged.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset together under the lock, so a setter racing with this
            // pass re-dirties the binding and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String industryListEntryName = null;
        // The entry is read into a local once, so the null check and getName use the same
        // reference.
        jp.co.pelvalia.t21.android.model.api.IndustrySummaryModel.ConfigModel.IndustryTypeListEntryModel.IndustryListEntryModel industryListEntry = this.industryListEntry;

        // For example, flags 1 (entry set) or 2 (full rebind) each give a non-zero result with 3,
        // so the name is read. Flags 0 skip both blocks.
        if ((dirtyFlags & 3) != 0) {
            if (industryListEntry != null) {
                // read industryListEntry.name
                industryListEntryName = industryListEntry.getName();
            }
        }
        if ((dirtyFlags & 3) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, industryListEntryName);
        }
    }
}

/*
 * Binds an industry list row: the name of an IndustryListEntryModel goes into a TextView, while
 * the divider, icon and star views are only handed to the superclass. setVariable or
 * setIndustryListEntry stores the entry, sets dirty bit 1 and requests a rebind; invalidateAll
 * sets bit 2 instead. executeBindings takes and clears the bits under this object's lock, then
 * writes the name when either bit is set.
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

public class ItemItemHg01IndustryBindingImpl extends jp.co.pelvalia.t21.android.databinding.ItemItemHg01IndustryBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    private long mDirtyFlags = -1L;

    public ItemItemHg01IndustryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots. Slot 0 (root) and slot 1 (the name TextView) come from binding
        // tags. Slots 2–4 come from the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemItemHg01IndustryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0, (View) bindings[4], (ImageView) bindings[2], (ImageView) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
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
            // 2 is the full-rebind bit. It replaces any pending bits rather than adding to them;
            // executeBindings masks with 3, so either bit causes the same write.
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
        // Any other id returns false. A non-null variable of another type fails the cast with
        // ClassCastException.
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
            // OR keeps a pending full-rebind bit. notifyPropertyChanged then signals property 14
            // to listeners, and requestRebind schedules executeBindings.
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
            // Reading and zeroing in one locked step means a setter that runs after this point
            // marks the flags dirty again and gets its own pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String industryListEntryName = null;
        jp.co.pelvalia.t21.android.model.api.IndustrySummaryModel.ConfigModel.IndustryTypeListEntryModel.IndustryListEntryModel industryListEntry = this.industryListEntry;

        // After construction the flags are 2, and 2 & 3 = 2, so the name is written. After only
        // setIndustryListEntry the flags are 1, and 1 & 3 = 1, with the same result.
        if ((dirtyFlags & 3) != 0) {
            if (industryListEntry != null) {
                // read industryListEntry.name
                industryListEntryName = industryListEntry.getName();
            }
        }
        if ((dirtyFlags & 3) != 0) {

            // A null entry leaves the name null, and that null is what setText receives.
            TextViewBindingAdapter.setText(this.mboundView1, industryListEntryName);
        }
    }
}

/*
 * Concrete binding for the price list dialog. Its title switches between a plain price list text
 * and a refreshing text, depending on one checked flag. The constructor maps the layout's views
 * into a 16-slot array, hands them to the parent binding, clears the binding tags, and forces a
 * first bind. setVariable and setChecked mark a dirty bit and request a rebind. executeBindings
 * later takes and clears those bits under the object's lock and writes the chosen string into the
 * title view. Every read and write of the dirty flags is synchronized on this, so the setters can
 * run on any thread while binding runs once per request.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.ui.view.MaxHeightRecyclerView;

public class PriceListDialogBinding extends DialogCheckPriceListDetailBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. Slots 0 and 1 are absent because the
     * root and the title are found by their binding tags rather than by ID.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.news_count_text_view, 2);
        sViewsWithIds.put(R.id.page_num_text_view, 3);
        sViewsWithIds.put(R.id.detail_price_layout, 4);
        sViewsWithIds.put(R.id.detail_total_price_layout, 5);
        sViewsWithIds.put(R.id.detail_title_text_view, 6);
        sViewsWithIds.put(R.id.chevron_image_view, 7);
        sViewsWithIds.put(R.id.price_recycler_view, 8);
        sViewsWithIds.put(R.id.detail_price_free_layout, 9);
        sViewsWithIds.put(R.id.detail_price_free_text_view, 10);
        sViewsWithIds.put(R.id.do_not_show_check_box_layout, 11);
        sViewsWithIds.put(R.id.do_not_show_check_box, 12);
        sViewsWithIds.put(R.id.tips_text_view, 13);
        sViewsWithIds.put(R.id.negative_text_view, 14);
        sViewsWithIds.put(R.id.positive_text_view, 15);
    }

    // views
    private final ConstraintLayout mboundView0;

    public PriceListDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 16 covers slots 0 to 15: the root, the title, and the 14 views with
        // IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * The zero passed as the local field count matches onFieldChange observing nothing. Each cast
     * relies on the slot numbers in sViewsWithIds, so changing a view's type or ID in the layout
     * requires changing this list too.
     */
    private PriceListDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (ConstraintLayout) bindings[9]
                , (TextView) bindings[10]
                , (ConstraintLayout) bindings[4]
                , (TextView) bindings[6]
                , (ConstraintLayout) bindings[5]
                , (AppCompatCheckBox) bindings[12]
                , (ConstraintLayout) bindings[11]
                , (TextView) bindings[14]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[15]
                , (MaxHeightRecyclerView) bindings[8]
                , (TextView) bindings[13]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags after mapping keeps the binding markers from being mistaken for app
        // tags later.
        this.mboundView0.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // This makes sure the title gets its first value even if setChecked is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full rebind. It replaces rather than merges, which drops the
            // all-ones initial value set on the field.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from setChecked or from invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 4: binding variable id of the checked flag
        if (4 == variableId) {
            setChecked((Boolean) variable);
        } else {
            // Returning false tells the caller this binding has no such variable. A non-Boolean
            // value for ID 4 fails the cast instead.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChecked(Boolean Checked) {
        this.checked = Checked;
        synchronized (this) {
            // Bit 0x1 marks the checked flag as changed; executeBindings tests it through mask
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 4 before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can make the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared atomically. A setChecked call during binding sets
            // them again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textViewAndroidStringTitlePriceListRefreshingTitlePriceListCheckedTitleTextViewGetStringTitlePriceListRefreshingTitleTextViewGetStringTitlePriceListTitleTextViewGetStringTitlePriceList = null;
        java.lang.Boolean checked = this.checked;


        // Mask 0x3 covers both a checked change and a full rebind. For example, after the
        // constructor the value is 0x2, so the title is set even though checked is still null.
        if ((dirtyFlags & 0x3L) != 0) {

            // a null flag counts as false
            boolean safeUnboxChecked = ViewDataBinding.safeUnbox(checked);
            if ((dirtyFlags & 0x3L) != 0) {
                if (safeUnboxChecked) {
                    // The local bits 0x8 and 0x4 record which branch was taken. They are set only
                    // on the local copy, never on the stored flags.
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // checked ? refreshing title : plain price list title
            textViewAndroidStringTitlePriceListRefreshingTitlePriceListCheckedTitleTextViewGetStringTitlePriceListRefreshingTitleTextViewGetStringTitlePriceListTitleTextViewGetStringTitlePriceList = ((safeUnboxChecked) ? (titleTextView.getResources().getString(R.string.dialog_title_price_list_refreshing)) : (titleTextView.getResources().getString(R.string.dialog_title_price_list)));
        }

        // The same mask is tested again, so the text is written only in a pass that computed it;
        // otherwise the variable would still be null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleTextView, textViewAndroidStringTitlePriceListRefreshingTitlePriceListCheckedTitleTextViewGetStringTitlePriceListRefreshingTitleTextViewGetStringTitlePriceListTitleTextViewGetStringTitlePriceList);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

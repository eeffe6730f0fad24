/*
 * Shows a search-suggestion row by putting the keyword of a SearchSuggestionModel.ItemData into a
 * text view. setItem stores the item and sets bit 0x1, and invalidateAll sets 0x2. executeBindings
 * reads the keyword when either bit is set and writes it to the text view. An image view and a
 * plain view are found by id and handed to the superclass along with the text view, while the root
 * layout is kept in a private field.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.model.SearchSuggestionModel;

public class ItemSearchSuggestBindingImpl extends ItemSearchSuggestBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These two views take slots 2 and 3 of the four-slot array; the root at 0 and the text
        // view at 1 are found by their layout tags.
        sViewsWithIds.put(R.id.imageView3, 2);
        sViewsWithIds.put(R.id.view, 3);
    }

    // views
    private final ConstraintLayout mboundView0;

    public ItemSearchSuggestBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSearchSuggestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
                , (View) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Queues the first full bind; with no item set yet, the text view receives a null keyword.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-refresh bit, and the 0x3 mask in executeBindings matches it as
            // well as the item bit.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 31: binding variable id of the suggestion item
        if (31 == variableId) {
            // The value must be a SearchSuggestionModel.ItemData or null; any other type makes the
            // cast throw ClassCastException.
            setItem((SearchSuggestionModel.ItemData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(SearchSuggestionModel.ItemData Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.pelvalia.t21.android.model.SearchSuggestionModel.ItemData item = this.item;
        java.lang.String itemKeyword = null;


        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves itemKeyword null, and that null is what the text view receives.
            if (item != null) {
                // read item.keyword
                itemKeyword = item.getKeyword();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textView, itemKeyword);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

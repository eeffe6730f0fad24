/*
 * Binds one row of a search-condition list: a custom check box, an image view, title and subtitle
 * text, and an indent on the container. Each of the six setters stores a value, sets one dirty bit
 * from 0x1 to 0x20, notifies the change and requests a rebind, while invalidateAll sets 0x40
 * instead. executeBindings takes and clears the bits under the lock, then applies each view update
 * only when that update's source bit or 0x40 is present. The check box state, selected state and
 * indent go through helper functions in SearchConditionBindingsKt, and text goes through the
 * standard text adapter.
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
import jp.co.pelvalia.t21.android.ui.fragment.sa02articlesearchresult.mediagroup.SearchConditionBindingsKt;
import jp.co.pelvalia.t21.android.ui.view.CheckBox;
import jp.co.pelvalia.t21.android.ui.view.CheckState;

public class ItemSearchConditionBindingImpl extends CheckBoxItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id view2 goes to slot 5 of the six-slot array; the other five views, slots
        // 0 to 4, are found by their layout tags.
        sViewsWithIds.put(R.id.view2, 5);
    }

    public ItemSearchConditionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSearchConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots passed here must line up with the superclass constructor's parameters: check
        // box 1, image 4, container 0, then 3, 2 and the id-mapped view at 5.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[5]
            );
        this.checkBox.setTag(null);
        this.imageView.setTag(null);
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so a full invalidation
                // refreshes every view.
                this.mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id is routed to the setter that reports the same id through notifyPropertyChanged;
        // an unknown id returns false, and a value of the wrong type makes the cast throw
        // ClassCastException.
        if (6 == variableId) {
            setTitle((String) variable);
        }
        else if (30 == variableId) {
            setItem((CheckState) variable);
        }
        else if (16 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (34 == variableId) {
            setSubtitle((String) variable);
        }
        else if (9 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (17 == variableId) {
            setIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        // The value goes into the subtitle field, which executeBindings writes to titleView under
        // bit 0x1, so text passed here shows in titleView.
        this.subtitle = Title;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setChecked(Boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setIndex(Integer Index) {
        this.index = Index;
        synchronized(this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setItem(CheckState Item) {
        this.item = Item;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        // The value goes into the title field, which executeBindings writes to subtitleView under
        // bit 0x8.
        this.title = Subtitle;
        synchronized(this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String subtitle = this.subtitle;
        CheckState item = this.item;
        Boolean checked = this.checked;
        java.lang.String title = this.title;
        Boolean enabled = this.enabled;
        Integer index = this.index;
        int checkedViewGONEViewVISIBLE = 0;

        // 0x44 is the checked bit plus the full-refresh bit, and safeUnbox turns a null Boolean
        // into false. A true value picks 8 (View.GONE) and hides the image; false or null picks 0
        // (View.VISIBLE).
        if ((dirtyFlags & 0x44L) != 0) {
            // read ViewDataBinding.safeUnbox(checked)
            boolean checked_boolean = false;
            checked_boolean = ViewDataBinding.safeUnbox(checked);
            if((dirtyFlags & 0x44L) != 0) {
                if(checked_boolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read ViewDataBinding.safeUnbox(checked) ? View.GONE : View.VISIBLE
                checkedViewGONEViewVISIBLE = ((checked_boolean) ? (8) : (0));
        }
        // read ViewDataBinding.safeUnbox(enabled)
        boolean enabledViewSelectedTrue = false;
        // The index is copied without a null check; the safeUnbox at the indent call later turns a
        // null index into 0.
        Integer indexIndexNull0Index = null;
        if ((dirtyFlags & 0x50L) != 0) {
            // read ViewDataBinding.safeUnbox(enabled)
            enabledViewSelectedTrue = ViewDataBinding.safeUnbox(enabled);
        }
        indexIndexNull0Index = index;

        if ((dirtyFlags & 0x42L) != 0) {
            // Runs only for the item bit or a full refresh; the CheckState is passed to the helper
            // as it is, null included.
            SearchConditionBindingsKt.setCheckBoxState(this.checkBox, item);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.imageView.setVisibility(checkedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // enabledViewSelectedTrue stays false unless its bit was set, but in that case this
            // call is skipped as well, so the default never reaches the view.
            SearchConditionBindingsKt.setViewSelected(this.imageView, enabledViewSelectedTrue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Example: an index of 2 passes 2 to setIndentPadding, and a null index passes 0.
            SearchConditionBindingsKt.setIndentPadding(this.container, androidx.databinding.ViewDataBinding.safeUnbox(indexIndexNull0Index));
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, subtitle);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, title);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x40 before
     * any bind runs. Bits 0x80 and 0x100 are set only in executeBindings' local copy.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subtitle
        flag 1 (0x2L): item
        flag 2 (0x4L): checked
        flag 3 (0x8L): title
        flag 4 (0x10L): enabled
        flag 5 (0x20L): index
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): ViewDataBinding.safeUnbox(checked) is false
        flag 8 (0x100L): ViewDataBinding.safeUnbox(checked) is true
    flag mapping end*/
}

/*
 * Drives a search-result count bar made of a count label and a button whose text, alpha and
 * enabled state follow two Boolean fields. The setters set bits 1, 2 or 4 and request a rebind;
 * invalidateAll sets 8. executeBindings snapshots the bits and derives each value only when its
 * own bit or bit 8 is set. It then applies each value to its views under the same mask. The count
 * string, the button text and the button alpha are therefore each recomputed independently.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.ui.fragment.sa02articlesearchresult.ArticleSearchResultHelper;

public class LayoutSearchResultCountBindingImpl extends ActionButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Only textView1 is mapped by id, to slot 3. The other two children are found through
        // binding tags, and those tags are cleared in the constructor.
        viewsWithIds.put(R.id.textView1, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout constraintLayout;

    public LayoutSearchResultCountBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then two tagged views and the id-mapped text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private LayoutSearchResultCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.searchButton.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 is part of every mask in executeBindings, so this refreshes all three outputs.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 36, 28 and 8 select count, visible and enabled. Any other id returns false.
        if (36 == variableId) {
            setCount((Integer) variable);
        }
        else if (28 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (8 == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.visible = enabled;
        synchronized(this) {
            // Bit 4 pairs with the field written above. executeBindings reads that field under
            // mask 0xc to set the button's alpha and enabled state.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setVisible(@Nullable Boolean visible) {
        this.enabled = visible;
        synchronized(this) {
            // Bit 2 pairs with the field written above. executeBindings reads that field under
            // mask 0xa to pick the button text.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable Integer count) {
        this.count = count;
        synchronized(this) {
            // Bit 1 pairs with count, which is read under mask 0x9.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock; changes made after this point set bits for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean enabledBoolean0 = false;
        String textView2AndroidStrString = null;
        boolean visibleBoolean0 = false;
        float buttonAlpha = 0.0F;
        Integer count = this.count;
        Boolean enabled = this.enabled;
        Boolean visible = this.visible;
        String countString = null;
        // Mask 9 is count or full refresh. A null count leaves countString null, and that null is
        // what the label receives.
        if ((dirtyFlags & 0x9L) != 0) {
            if(count != null) {
                countString = count.toString();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox maps a null `enabled` to false, which selects update_count; true selects
            // show_result.
            enabledBoolean0 = safeUnbox(enabled);
            if((dirtyFlags & 0xaL) != 0) {
                if(enabledBoolean0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // The string is resolved from the button's own resources, so it follows the view's
            // current configuration.
            textView2AndroidStrString = this.searchButton.getResources().getString(enabledBoolean0 ? R.string.show_result : R.string.update_count);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            visibleBoolean0 = safeUnbox(visible);
            if((dirtyFlags & 0xcL) != 0) {
                if(visibleBoolean0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // A true `visible` gives full opacity 1.0. False dims the button to 0.4, and the step
            // below also disables it.
            buttonAlpha = visibleBoolean0 ? 1.0F : 0.4F;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // setAlpha on views needs API 11, hence the guard; setEnabled is applied at any level.
            if (getBuildSdkInt() >= 11) {
                // api target 11
                this.searchButton.setAlpha(buttonAlpha);
            }
            this.searchButton.setEnabled(visibleBoolean0);
        }
        // The text and the helper call both use enabledBoolean0, so they always reflect the same
        // value.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.searchButton, textView2AndroidStrString);
            ArticleSearchResultHelper.setShowResult(this.searchButton, enabledBoolean0);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Example: setCount(12) sets bit 1, so 1 & 9 passes and the label gets "12", while
            // masks 0xa and 0xc fail and the button is untouched.
            TextViewBindingAdapter.setText(this.textView2, countString);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): enabled
        flag 2 (0x4L): visible
        flag 3 (0x8L): null
        flag 4 (0x10L): visible false
        flag 5 (0x20L): visible true
        flag 6 (0x40L): enabled false
        flag 7 (0x80L): enabled true
    flag mapping end*/
}

/*
 * Binds two nullable Booleans into a row: disabled switches three views off together, and visible
 * shows or hides the content layout. setDisabled sets bit 0x1, setVisible sets 0x2 and
 * invalidateAll sets 0x4. executeBindings applies the enabled state when 0x1 or 0x4 is present and
 * the visibility when 0x2 or 0x4 is present. The text view and the outer layout come from the
 * superclass, while the content layout and the image view are private fields filled from slots 1
 * and 2.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.ui.view.ClippingView;

public class ItemSearchConditionCompressBindingImpl extends ItemSearchConditionCompressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The clipping view is the only view found by id, at slot 4 of the five-slot array; the
        // other views are found by their layout tags.
        viewsWithIds.put(R.id.tv_clipping, 4);
    }

    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final ImageView imageView;

    public ItemSearchConditionCompressBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private ItemSearchConditionCompressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (LinearLayout) bindings[0]
                , (ClippingView) bindings[4]);
        this.clippingText.setTag(null);
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        setRootTag(root);
        // First full bind with both values still null: every view ends up enabled and the content
        // layout gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 27 goes to setDisabled and id 40 to setVisible, the ids those setters notify with;
        // any other id returns false.
        if (27 == variableId) {
            setDisabled((Boolean) variable);
        } else if (40 == variableId) {
            setVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDisabled(@Nullable Boolean disabled) {
        this.disabled = disabled;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setVisible(@Nullable Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean extraDataBindingUtilSafeNotDisabled = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean disabled = this.disabled;
        Boolean visible = this.visible;
        boolean visibleRootLayoutVISIBLEVisibleRootLayoutGONE = false;
        int visibleRootLayoutVISIBLEVisibleRootLayoutGONE2 = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // a null "disabled" leaves the views enabled
            extraDataBindingUtilSafeNotDisabled = !ViewDataBinding.safeUnbox(disabled);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null visible counts as false, so the content layout is hidden unless visible is
            // explicitly true.
            visibleRootLayoutVISIBLEVisibleRootLayoutGONE = ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0x6L) != 0) {
                if(visibleRootLayoutVISIBLEVisibleRootLayoutGONE) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                visibleRootLayoutVISIBLEVisibleRootLayoutGONE2 = ((visibleRootLayoutVISIBLEVisibleRootLayoutGONE) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All three views get one value: disabled true gives false on each, and disabled false
            // or null gives true.
            this.clippingText.setEnabled(extraDataBindingUtilSafeNotDisabled);
            this.contentLayout.setEnabled(extraDataBindingUtilSafeNotDisabled);
            this.imageView.setEnabled(extraDataBindingUtilSafeNotDisabled);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only contentLayout's visibility changes here; rootLayout and the other views keep
            // theirs.
            this.contentLayout.setVisibility(visibleRootLayoutVISIBLEVisibleRootLayoutGONE2);
        }
    }
}

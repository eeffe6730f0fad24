/*
 * Maps the dialog's six ids into a seven-slot array and hands the views to
 * DialogCheckPdfPriceBinding in its parameter order. It then runs a single binding cycle that only
 * clears its one dirty bit.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.pelvalia.t21.android.R;

/**
 * A DialogCheckPdfPriceBinding with no variables. Views are looked up once and no values are
 * bound.
 */
public class PdfPriceDialogBinding extends DialogCheckPdfPriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Gives the bindings-array index for each id. Slot 0 is reserved for the root, and the
        // constructor reads these same numbers.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_text_view, 1);
        viewsWithIds.put(R.id.heading_price_text_view, 2);
        viewsWithIds.put(R.id.do_not_show_check_box_layout, 3);
        viewsWithIds.put(R.id.do_not_show_check_box, 4);
        viewsWithIds.put(R.id.negative_text_view, 5);
        viewsWithIds.put(R.id.positive_text_view, 6);
    }

    /**
     * Starts at -1 (every bit) and is set to 0x1 by the constructor's invalidateAll. Only zero
     * versus non-zero matters here.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    public PdfPriceDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private PdfPriceDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. The casts follow the superclass parameter order, not slot
        // order: check box 4, its layout 3, heading 2, negative 5, positive 6, title 1.
        super(bindingComponent, root, 0
                , (AppCompatCheckBox) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag tags it with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a pass does, so hasPendingBindings turns false after the first
        // pass and stays false until the next invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}

/*
 * Binds a LinearLayout holding two EditTexts and hands them to DateRangeBaseBinding as the from
 * and to fields. Construction maps the views, tags the root and marks the binding dirty.
 * executeBindings then only clears the flags, because the layout declares no variables.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.pelvalia.t21.android.R;

public class DateRangeBinding extends DateRangeBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * from_edittext goes to slot 1 and to_edittext to slot 2. Slot 0 is the root, giving the
     * 3-entry array that mapBindings is asked for.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.from_edittext, 1);
        viewsWithIds.put(R.id.to_edittext, 2);
    }
    // views
    @NonNull
    private final LinearLayout linearLayout;

    public DateRangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private DateRangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed first and so becomes fromEdittext; slot 2 becomes toEdittext.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            );
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses bit 0, the only dirty bit this binding sets.
            dirtyFlags = 0x1L;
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
        // Returns true for every variableId and stores no variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}

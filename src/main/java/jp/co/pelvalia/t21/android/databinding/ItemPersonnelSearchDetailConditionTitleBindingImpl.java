/*
 * Binds one title string into a text view that sits inside a linear layout. setTitle, or
 * setVariable with id 34, stores the string and sets dirty bit 0x1, and invalidateAll sets bit
 * 0x2. executeBindings later takes and clears the bits under the object lock, then copies the
 * title into the text view if either bit was set. Both views are kept in private fields here
 * rather than in the superclass.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemPersonnelSearchDetailConditionTitleBindingImpl extends ItemPersonnelSearchDetailConditionTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    private final TextView textView;

    public ItemPersonnelSearchDetailConditionTitleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, mapBindings fills a two-slot array with views found by their layout
        // tags: the root linear layout at slot 0 and the text view at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private ItemPersonnelSearchDetailConditionTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.linearLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find each view, so the view is left untagged after
        // lookup.
        this.linearLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        // Queues a first full bind, so the text view gets the current title (null at first) once
        // the pending rebind runs.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing replaces the all-ones start value with the single
            // full-refresh bit 0x2, which the 0x3 mask in executeBindings still matches.
            dirtyFlags = 0x2L;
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
        // Only id 34, the id setTitle reports, is accepted; any other id returns false so the
        // caller knows the variable is not part of this layout. A value that is not a String makes
        // the cast throw ClassCastException.
        if (34 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setTitle running at the same time either
            // lands in this copy or leaves its bit for the next pass, so no change is lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.title;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, title);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}

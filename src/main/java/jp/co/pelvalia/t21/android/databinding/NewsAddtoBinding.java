/*
 * Binds the news add-to screen's layout to its views: the constructor maps the root
 * ConstraintLayout and four id-tagged views (app bar, toolbar, title text, recycler view) into the
 * parent binding's fields, then marks the binding dirty. One dirty-flag word, guarded by the
 * instance lock, is set by invalidateAll, tested by hasPendingBindings and cleared by
 * executeBindings. No view property is written from a variable, so a rebind only resets that word.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.ui.fragment.hf212newsaddto.Hf212NewsAddtoViewModel;
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public class NewsAddtoBinding extends SearchResultListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.appbar, 1);
        viewsWithIds.put(R.id.tool_bar, 2);
        viewsWithIds.put(R.id.title_text_view, 3);
        viewsWithIds.put(R.id.add_to_recycler_view, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout constraintLayout;

    public NewsAddtoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private NewsAddtoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent's constructor expects; a layout whose views
        // differ in type would fail here with ClassCastException.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (AppBarLayout) bindings[1]
            , (TextView) bindings[3]
            , (CustomToolbar) bindings[2]
            );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 39 is accepted, as the view model; any other id returns false.
        if (39 == variableId) {
            setViewModel((Hf212NewsAddtoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable Hf212NewsAddtoViewModel viewModel) {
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

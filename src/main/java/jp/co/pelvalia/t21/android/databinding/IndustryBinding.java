/*
 * Concrete binding for the industry screen layout, which holds only an app bar and toolbar and
 * binds no values. The constructor maps the two ids into a three-slot array, passes the views to
 * AppBarToolbarBinding and calls invalidateAll. The single dirty bit set there is cleared by the
 * first executeBindings, after which hasPendingBindings reports false.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.ui.fragment.hg11industry.Hg11IndustryViewModel;
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public class IndustryBinding extends AppBarToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot 0 is the root ConstraintLayout; these ids fill slots 1 and 2 of the array read in
        // the private constructor.
        viewsWithIds.put(R.id.appbar, 1);
        viewsWithIds.put(R.id.tool_bar, 2);
    }

    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    public IndustryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private IndustryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (CustomToolbar) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this binding uses; any non-zero value makes hasPendingBindings
            // true.
            dirtyFlags = 0x2L;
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
        // Id 39 is accepted and reported as set even though setModel keeps nothing, so setting the
        // model through the generic call succeeds.
        if (39 == variableId) {
            setModel((Hg11IndustryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // the layout does not bind the model to any view
    public void setModel(@Nullable Hg11IndustryViewModel Model) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing is the whole pass, since there are no bound values to apply.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}

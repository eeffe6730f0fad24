/*
 * Binds a slide-menu screen whose only dynamic part is an included login menu binding. The
 * constructor finds the root SlideMenuLayout, the include, a content layout and a fragment
 * container through mapBindings, adopts the include, and then invalidates. No expressions are
 * evaluated here: executeBindings clears the flags and rebinds the include, and invalidation and
 * the lifecycle owner are passed down to it.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.ui.view.SlideMenuLayout;

public class LoginBinding extends SlideMenuBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, the include at 1, and the two ID-only views at 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for the include, routed through onFieldChange.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[2], (FragmentContainerView) bindings[3], (LoginRegisterBinding) bindings[1], (SlideMenuLayout) bindings[0]);
        this.dirtyFlags = -1L;
        this.setContainedBinding(this.menuLayout);
        this.slideMenu.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onChangeLoginMenu(LoginRegisterBinding loginMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 marks an include change; bit 2 is set by invalidateAll.
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.menuLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeLoginMenu((LoginRegisterBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.menuLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value and returns true; nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        // Runs the include's pending bindings in this same pass.
        executeBindingsOn(this.menuLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Still pending while the include has work.
        return this.menuLayout.hasPendingBindings();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // layout_login_menu, included in root slot 0, fills slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_login_menu"}, new int[]{1},
                new int[]{R.layout.layout_login_menu});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.login_fragment, 3);
    }
}

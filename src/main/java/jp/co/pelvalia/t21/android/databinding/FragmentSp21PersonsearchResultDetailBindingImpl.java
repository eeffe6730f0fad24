/*
 * Binds the person search result detail layout to the WebViewToolbarBinding base. mapBindings
 * fills five slots: the root ConstraintLayout at 0, and the app bar, toolbar, title TextView and
 * WebView at 1 to 4, which go to super. No expression reads the view model, so the dirty word only
 * signals that a pass is pending and executeBindings just clears it.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.ui.fragment.sp21personsearchresultdetail.Sp21PersonSearchResultDetailViewModel;
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public class FragmentSp21PersonsearchResultDetailBindingImpl extends WebViewToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.appbar, 1);
        viewsWithIds.put(R.id.tool_bar, 2);
        viewsWithIds.put(R.id.toolbar_title, 3);
        viewsWithIds.put(R.id.web_view, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout constraintLayout;

    public FragmentSp21PersonsearchResultDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private FragmentSp21PersonsearchResultDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (CustomToolbar) bindings[2]
            , (TextView) bindings[3]
            , (WebView) bindings[4]
            );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set dirtyFlags to all ones by this point.
        // invalidateAll replaces that with 0x2 and schedules the first pass.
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
        // Id 39 is the only variable. The cast throws ClassCastException if a non-null value is
        // not a Sp21PersonSearchResultDetailViewModel.
        if (39 == variableId) {
            setViewModel((Sp21PersonSearchResultDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable Sp21PersonSearchResultDetailViewModel viewModel) {
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Setting this to zero is what makes hasPendingBindings report false after a pass.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}

/*
 * Abstract binding base for a layout with a toolbar and a RecyclerView. It exposes both as public
 * final fields and forwards the binding component, root and local-field count to ViewDataBinding.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public abstract class ToolbarListBinding extends ViewDataBinding {
    public final CustomToolbar toolbar;
    public final RecyclerView orderRecyclerView;

    /**
     * appBarLayout is accepted but not stored; only toolbar and orderRecyclerView are exposed.
     */
    protected ToolbarListBinding(final Object bindingComponent, final View root, final int localFieldCount, final AppBarLayout appBarLayout, final RecyclerView orderRecyclerView, final CustomToolbar toolbar) {
        // The local-field count is passed through unchanged, so subclasses decide how many
        // observable fields they register.
        super(bindingComponent, root, localFieldCount);
        this.orderRecyclerView = orderRecyclerView;
        this.toolbar = toolbar;
    }
}

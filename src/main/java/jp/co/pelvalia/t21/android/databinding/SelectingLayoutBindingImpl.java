/*
 * Binds the read-later selecting layout: the root FrameLayout, a background view, the
 * quit-selecting ImageView and the read-later TextView are passed to the parent binding, and a
 * click callback is made for the background view. Construction builds that callback and then calls
 * invalidateAll, which sets dirty bit 0x1. The next executeBindings takes and clears the flags
 * and, seeing that bit, attaches the callback as the background view's click listener.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.listener.ItemClickListener;

public class SelectingLayoutBindingImpl extends ReadLaterLayoutBinding implements ItemClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.quite_selecting_mode_image_view, 2);
        viewsWithIds.put(R.id.read_later_layout, 3);
    }

    /**
     * -1 sets every bit; the constructor's invalidateAll replaces it with 0x1.
     */
    private long dirtyFlags = -1;
    @Nullable
    private final android.view.View.OnClickListener callback;

    public SelectingLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private SelectingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[1]
                , (TextView) bindings[3]
                , (FrameLayout) bindings[0]);
        // Clears the tags that mapBindings read to locate these views.
        this.backgroundView.setTag(null);
        this.rootFrame.setTag(null);
        setRootTag(root);
        // listeners
        callback = new ItemClickListener(this, 1);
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
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so an invalidateAll that lands after the
        // copy keeps its bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.backgroundView.setOnClickListener(callback);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
    }
}

/*
 * Binds one search-result entry to an item layout. setResult stores the entry, sets dirty bit 1
 * and requests a rebind; invalidateAll sets bit 2. executeBindings later copies the entry's
 * headline into titleText whenever either bit is set. mDirtyFlags is the state shared by the
 * setters and executeBindings. The constructor ends with invalidateAll, so the first
 * executeBindings writes titleText even if no entry has been set.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.model.api.SearchTitleListModel;

public class ItemArticleSearchResultBindingImpl extends SearchResultEntryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block at the end of the class, which maps the icon_image_view id to
     * slot 2 of the bindings array so that mapBindings puts that view there.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRootView;
    private long mDirtyFlags;

    public ItemArticleSearchResultBindingImpl(DataBindingComponent component, View root) {
        // Three slots, matching the casts in the private constructor: 0 is the root
        // ConstraintLayout, 1 the TextView and 2 the ImageView.
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemArticleSearchResultBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[2], (TextView)bindings[1]);
        this.mDirtyFlags = -1L;
        this.mRootView = (ConstraintLayout)bindings[0];
        this.mRootView.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than OR-ed, so any pending entry bit is replaced; bit
            // 2 alone still passes the mask of 3 in executeBindings.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object result) {
        boolean b = true;
        // Only variable id 14 is accepted. Any other id returns false and changes nothing.
        if (14 == variableId) {
            this.setResult((SearchTitleListModel.ArticleModel.ResultEntryModel)result);
        }
        else {
            b = false;
        }
        return b;
    }

    public void setResult(final SearchTitleListModel.ArticleModel.ResultEntryModel entry) {
        this.entry = entry;
        synchronized (this) {
            // Example: after construction the flags are 2; setResult makes them 3, and
            // executeBindings' mask of 3 is non-zero, so the headline is re-read.
            this.mDirtyFlags |= 1L;
        }
        // Notifies with the same id 14 that setVariable accepts, then schedules a rebind instead
        // of writing the view now.
        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets a bit that triggers another pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        final SearchTitleListModel.ArticleModel.ResultEntryModel entry = this.entry;
        String headline = null;
        final long entryDirty = dirtyFlags & 3L;
        // A null entry leaves headline null, and the second check still runs, so titleText is set
        // to null rather than keeping its old text.
        if (entryDirty != 0x0L && entry != null) {
            headline = entry.getHeadline();
        }
        if (entryDirty != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, headline);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.icon_image_view, 2);
    }
}

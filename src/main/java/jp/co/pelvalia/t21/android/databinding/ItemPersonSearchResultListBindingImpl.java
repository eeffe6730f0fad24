/*
 * Binds a person search result row from a ResultEntryModel. The name goes into one TextView, and
 * the media name, a space and the update date go into another; a third TextView, company_name, is
 * passed to the superclass but never written here. setVariable or setResultEntry stores the entry,
 * sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings consumes the
 * flags under this object's lock and writes both texts when either bit is set.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.model.api.JinjiSearchTitleListModel;

public class ItemPersonSearchResultListBindingImpl extends ItemPersonSearchResultListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only company_name is mapped by id, into slot 3. Slots 1 and 2, the name and media/date
        // text views, are found by binding tag, which is why their tags are cleared in the
        // constructor.
        sViewsWithIds.put(R.id.company_name, 3);
    }
    private final ConstraintLayout rootLayout;

    public ItemPersonSearchResultListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPersonSearchResultListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clearing these binding tags, and the root's, frees the views' tags. setRootTag then
        // records this binding on the root.
        this.mediaDateText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It overwrites any pending 0x1, but executeBindings
                // masks with 0x3, so the texts are rewritten either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 7 is the only one accepted; any other returns false. A non-null value of another type
        // throws ClassCastException at the cast.
        if (7 == variableId) {
            setResultEntry((JinjiSearchTitleListModel.PersonModel.ResultEntryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResultEntry(JinjiSearchTitleListModel.PersonModel.ResultEntryModel ResultEntry) {
        this.mResultEntry = ResultEntry;
        synchronized(this) {
            // OR keeps a pending full-rebind bit. notifyPropertyChanged(7) tells listeners, and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing together under the lock means a setter called after this point
            // raises the flags again and gets its own pass.
            mDirtyFlags = 0;
        }
        JinjiSearchTitleListModel.PersonModel.ResultEntryModel resultEntry = mResultEntry;
        // Non-zero when the entry changed (0x1) or everything was invalidated (0x2); for flags 0
        // the views stay as they are.
        long resultEntryDirty = dirtyFlags & 0x3L;
        // media name followed by " " and the update date
        String mediaNameResultEntryUpddate = null;
        String resultEntryName;
        if (resultEntryDirty != 0) {
            String resultEntryUpddate;
            if (resultEntry != null) {
                resultEntryUpddate = resultEntry.getUpddate();
                resultEntryName = resultEntry.getName();
                // This variable first holds only the media name. It becomes the combined text two
                // lines below.
                mediaNameResultEntryUpddate = resultEntry.getMediaName();
            } else {
                resultEntryUpddate = null;
                resultEntryName = null;
            }
            String mediaNameSpace = mediaNameResultEntryUpddate + " ";
            // For example, media name "X" and update date "Y" give "X" + " " = "X ", then "X " +
            // "Y" = "X Y".
            mediaNameResultEntryUpddate = mediaNameSpace + resultEntryUpddate;
        } else {
            resultEntryName = null;
        }
        if (resultEntryDirty != 0) {
            TextViewBindingAdapter.setText(this.mediaDateText, mediaNameResultEntryUpddate);
            TextViewBindingAdapter.setText(this.nameText, resultEntryName);
        }
    }
    // 0x1: resultEntry, 0x2: all
    private long mDirtyFlags = 0xffffffffffffffffL;
}

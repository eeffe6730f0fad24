/*
 * Binds an article search-result list screen to a Sa11ArticleSearchResultListViewModel through one
 * LiveData holding a pair of a selecting flag and a count. While selecting, emptyGroup is shown
 * and swipe refresh is disabled. When the count is also 0, the content layout is dimmed to alpha
 * 0.4 and mClickView is shown; otherwise the content is at full alpha and mClickView is hidden.
 * mDirtyFlags collects changes from the LiveData (0x1), setViewModel (0x2) and invalidateAll
 * (0x4), and executeBindings clears them under the lock before applying.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.listener.ItemClickListener;
import jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist.Sa11ArticleSearchResultListViewModel;
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public class SearchResultListBinding2 extends ArticleSearchResultListBinding implements ItemClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views without binding expressions to slots 5–13; slots 0–4 are the tagged views
     * whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRootView;
    private final View mClickView;
    /**
     * Created with this binding as its OnItemClickCallback and source id 1; executeBindings
     * attaches it to mClickView only when bit 0x4 is set.
     */
    private final View.OnClickListener mClickListener;
    private long mDirtyFlags;

    public SearchResultListBinding2(DataBindingComponent component, View root) {
        // Finds 14 views, slots 0–13. The local-field count of 1 covers the single selection-state
        // LiveData.
        this(component, root, mapBindings(component, root, 14, sIncludes, sViewsWithIds));
    }

    private SearchResultListBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1, (AppBarLayout)bindings[5], (Barrier)bindings[10], (ImageView)bindings[13], (Group)bindings[4], (LinearLayout)bindings[2], (RecyclerView)bindings[11], (FrameLayout)bindings[8], (TextView)bindings[9], (SwipeRefreshLayout)bindings[1], (CustomToolbar)bindings[6], (AppCompatTextView)bindings[7], (View)bindings[12]);
        this.mDirtyFlags = -1L;
        this.emptyGroup.setTag(null);
        this.mRootView = (ConstraintLayout)bindings[0];
        this.mRootView.setTag(null);
        this.mClickView = (View)bindings[3];
        this.mClickView.setTag(null);
        this.contentLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        this.setRootTag(root);
        // The listener is created before invalidateAll, so the first pass, which carries bit 0x4,
        // has a listener to attach.
        this.mClickListener = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * Local field 0 is the view model's selection-state LiveData; any change to it sets 0x1, and
     * field ids other than 0 are ignored.
     */
    private boolean onChangeDataLiveData(final MutableLiveData<kotlin.Pair<Boolean, Integer>> liveData, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x4. That bit lies in the 0x7 mask, so the state is
            // re-read, and it also attaches the click listener.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Only local field 0 exists; any other index is reported as no change.
        return this.onChangeDataLiveData((MutableLiveData<kotlin.Pair<Boolean, Integer>>)object, fieldId);
    }

    @Override
    public boolean setVariable(final int variableId, final Object viewModel) {
        boolean b = true;
        // Only variable id 39, the id notified by setViewModel, is accepted.
        if (39 == variableId) {
            this.setViewModel((Sa11ArticleSearchResultListViewModel)viewModel);
        }
        else {
            b = false;
        }
        return b;
    }

    public void setViewModel(final Sa11ArticleSearchResultListViewModel viewModel) {
        // The model is stored before bit 0x2 is raised, so the rebind reads the new model and
        // re-registers field 0 against its LiveData.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(final int sourceId, final View view) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps a change made during this pass for the
            // next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Sa11ArticleSearchResultListViewModel viewModel = this.viewModel;
        final long selectionDirty = dirtyFlags & 0x7L;
        kotlin.Pair selectionState;
        boolean selecting;
        int groupVisibility;
        boolean refreshEnabled;
        if (selectionDirty != 0L) {
            LiveData selectionLiveData;
            if (viewModel != null) {
                selectionLiveData = viewModel.getSelectionState();
            }
            else {
                selectionLiveData = null;
            }
            // A null registration, when there is no view model or no LiveData, stops watching
            // field 0. The pair is then null, and selecting unboxes to false.
            this.updateLiveDataRegistration(0, selectionLiveData);
            if (selectionLiveData != null) {
                selectionState = (kotlin.Pair)selectionLiveData.getValue();
            }
            else {
                selectionState = null;
            }
            selecting = safeUnbox((selectionState != null) ? ((Boolean)selectionState.getFirst()) : null);
            if (selectionDirty != 0L) {
                if (selecting) {
                    dirtyFlags |= (0x10L | 0x400L);
                }
                else {
                    dirtyFlags |= (0x8L | 0x200L);
                }
            }
            // VISIBLE (0) while selecting and GONE (8) otherwise; swipe refresh is enabled only
            // when not selecting.
            groupVisibility = selecting ? 0 : 8;
            refreshEnabled = safeUnbox(!selecting);
        }
        else {
            selectionState = null;
            refreshEnabled = false;
            groupVisibility = 0;
            selecting = false;
        }
        // Dimmed while selecting when the state's count is 0
        boolean dimmed = (0x400L & dirtyFlags) != 0L
                && safeUnbox((selectionState != null) ? ((Integer)selectionState.getSecond()) : null) == 0;
        final long stateDirty = dirtyFlags & 0x7L;
        float contentAlpha;
        int clickViewVisibility = 0;
        if (stateDirty != 0L) {
            if (!selecting) {
                dimmed = false;
            }
            if (stateDirty != 0L) {
                if (dimmed) {
                    dirtyFlags |= (0x40L | 256L);
                }
                else {
                    dirtyFlags |= (0x20L | 128L);
                }
            }
            // Examples: the pair (true, 0) or (true, null) gives alpha 0.4 with mClickView
            // VISIBLE; (true, 3) or (false, 0) gives alpha 1.0 with mClickView GONE; a null pair
            // behaves like (false, 0).
            contentAlpha = dimmed ? 0.4f : 1.0f;
            clickViewVisibility = dimmed ? 0 : 8;
        }
        else {
            contentAlpha = 0.0f;
        }
        // The 0.0f alpha from the branch above is never applied, because that branch runs only
        // when this mask is clear.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            this.emptyGroup.setVisibility(groupVisibility);
            this.mClickView.setVisibility(clickViewVisibility);
            this.swipeRefresh.setEnabled(refreshEnabled);
            // View.setAlpha exists only from API level 11.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.contentLayout.setAlpha(contentAlpha);
            }
        }
        // Bit 0x4 comes from invalidateAll, so the listener is attached on the first pass after
        // construction or after a later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.mClickView.setOnClickListener(this.mClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any of the three bits is still waiting for a pass.
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.appbar, 5);
        SearchResultListBinding2.sViewsWithIds.put(R.id.tool_bar, 6);
        SearchResultListBinding2.sViewsWithIds.put(R.id.toolbar_title, 7);
        SearchResultListBinding2.sViewsWithIds.put(R.id.selecting_tips_layout, 8);
        SearchResultListBinding2.sViewsWithIds.put(R.id.selecting_tips_text_view, 9);
        SearchResultListBinding2.sViewsWithIds.put(R.id.barrier, 10);
        SearchResultListBinding2.sViewsWithIds.put(R.id.rv_search_result, 11);
        SearchResultListBinding2.sViewsWithIds.put(R.id.v_read_later, 12);
        SearchResultListBinding2.sViewsWithIds.put(R.id.bottom_back, 13);
    }
}

/*
 * Binds the fragment_ht01_home_todaynews layout for TodayNewsBinding in two steps: mapBindings
 * fills a seven-slot array from the view tree, then the private constructor casts slots 1 to 6
 * into the superclass views and keeps slot 0 as the root. A dirty-flag long, guarded by a lock on
 * this, records pending work that requestRebind schedules and executeBindings clears. setVariable
 * routes only the view model id.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.pelvalia.t21.android.R;

/**
 * Binding for fragment_ht01_home_todaynews: date spinner, progress bar, page indicator, empty text
 * and the article list in a swipe-refresh layout. The view model variable is stored, but nothing
 * in the layout reads it, so binding only resolves views.
 */
public class FragmentHt01HomeTodaynewsBinding extends TodayNewsBinding {

    /**
     * No included layouts are mapped, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Example: date_spinner gets slot 1, so bindings[1] is later cast to AppCompatSpinner; the
        // casts in the private constructor must follow these numbers.
        sViewsWithIds.put(R.id.date_spinner, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.empty_text, 4);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(R.id.today_news_recycler_view, 6);
    }
    // views
    private final android.view.ViewGroup rootLayout;

    public FragmentHt01HomeTodaynewsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root at 0, then date_spinner, progress_bar, indicator, empty_text,
        // swipe_refresh_layout and today_news_recycler_view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHt01HomeTodaynewsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (jp.co.pelvalia.t21.android.ui.view.TodayNewsIndicator) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.rootLayout = (android.view.ViewGroup) bindings[0];
        // Nulling the root's tag comes before setRootTag, which ties this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must follow every assignment, since it queues a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 0x2, the invalidateAll bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, such as 0x2 after invalidateAll, reports pending bindings until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Matches BR.viewModel; any other id leaves variableSet false.
        if (39 == variableId) {
            setViewModel((jp.co.pelvalia.t21.android.ui.fragment.ht01hometodaynews.Ht01HomeTodayNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(jp.co.pelvalia.t21.android.ui.fragment.ht01hometodaynews.Ht01HomeTodayNewsViewModel ViewModel) {
        // Only stores the field; nothing is marked dirty, because nothing in the layout reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so the pass just resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}

/*
 * Concrete data binding for the person search history screen, built on
 * FragmentSp01PersonsearchBinding. The constructor maps 17 views from binding tags and ids, then
 * invalidates everything so that the first pass runs. It observes two LiveData sources from the
 * Sp01PersonSearchViewModel, the search-enabled flag in slot 0 and the history list in slot 1.
 * Their changes, and setModel, set dirty bits, and executeBindings turns a snapshot of those bits
 * into visibility updates.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.model.database.PersonnelSearchHistoryTable;
import jp.co.pelvalia.t21.android.ui.fragment.sp01humansearch.Sp01PersonSearchViewModel;
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public class PersonSearchHistoryBinding extends FragmentSp01PersonsearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps id-only views to slots 4 through 16 of the 17-entry array that mapBindings returns.
     * Slots 0 to 3 come from binding tags, and slot 0 is the root ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_feature_disable, 4);
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.tool_bar, 6);
        sViewsWithIds.put(R.id.last_name_title, 7);
        sViewsWithIds.put(R.id.bg_last_name_search, 8);
        sViewsWithIds.put(R.id.iv_last_name_search, 9);
        sViewsWithIds.put(R.id.tv_last_name_search, 10);
        sViewsWithIds.put(R.id.company_name_title, 11);
        sViewsWithIds.put(R.id.bg_company_name_search, 12);
        sViewsWithIds.put(R.id.iv_company_name_search, 13);
        sViewsWithIds.put(R.id.tv_company_name_search, 14);
        sViewsWithIds.put(R.id.barrier, 15);
        sViewsWithIds.put(R.id.rv_history, 16);
    }
    private final ConstraintLayout rootLayout;

    public PersonSearchHistoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PersonSearchHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots this binding observes, matching the two cases in
        // onFieldChange; each cast must agree with the view found at that slot.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[5]
            , (Barrier) bindings[15]
            , (View) bindings[12]
            , (View) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (ImageView) bindings[13]
            , (ImageView) bindings[9]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[4]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[2]
            , (CustomToolbar) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            );
        // Views found through binding tags have those tags cleared once they are mapped.
        this.mHeaderText.setTag(null);
        this.mRootLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mTitleText.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so that the first rebind sets all visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all bit, and every mask in executeBindings (0xf, 0xd, 0xe) contains
                // it, so a full pass updates both visibility groups.
                mDirtyFlags = 0x8L;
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
        // Slot numbers follow the updateLiveDataRegistration calls: slot 0 holds the
        // getSearchEnabled LiveData and slot 1 the history list. Returning true makes the library
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingFlag((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeHistory((androidx.lifecycle.MutableLiveData<List<PersonnelSearchHistoryTable>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingFlag(androidx.lifecycle.MutableLiveData<Boolean> LoadingFlag, int fieldId) {
        // fieldId 0 means the LiveData value changed. The bit is set under the same lock that
        // executeBindings takes to read and clear the flags.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHistory(androidx.lifecycle.MutableLiveData<List<PersonnelSearchHistoryTable>> History, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 routes to setModel; any other id returns false, so the caller sees
        // it was not handled.
        if (39 == variableId) {
            setModel((Sp01PersonSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(Sp01PersonSearchViewModel Model) {
        this.mViewModel = Model;
        // Bit 0x4 lies in both 0xd and 0xe, so the next pass re-reads both LiveData sources from
        // this model and moves the slot observers onto them.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, and any change arriving
        // mid-pass sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Sp01PersonSearchViewModel model = mViewModel;
        boolean historyEmpty = true;
        int historyVisibility = View.VISIBLE;
        int contentVisibility;
        boolean historyIsNull;
        List historyGetValue;
        int featureDisableVisibility;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd selects the bits that affect the enabled flag: its own change (0x1), a new model
            // (0x4) or a full rebind (0x8). For example, a history update alone sets only 0x2 and
            // skips this block.
            long featureDirty = dirtyFlags & 0xdL;
            if (featureDirty != 0) {
                LiveData featureEnabled;
                if (model != null) {
                    featureEnabled = model.getSearchEnabled();
                } else {
                    featureEnabled = null;
                }
                // Moves the slot 0 observer to this LiveData, or drops it when the model is null.
                updateLiveDataRegistration(0, featureEnabled);
                Boolean featureEnabledGetValue;
                if (featureEnabled != null) {
                    featureEnabledGetValue = (Boolean) featureEnabled.getValue();
                } else {
                    featureEnabledGetValue = null;
                }
                // a missing value counts as enabled
                boolean enabled = featureEnabledGetValue == null | ViewDataBinding.safeUnbox(featureEnabledGetValue);
                if (featureDirty != 0) {
                    if (enabled) {
                        // Bits from 0x10 upward only record which branch was taken, in this pass's
                        // local copy; they are never written back into mDirtyFlags.
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                    }
                }
                // The two visibilities are opposite. A false flag gives GONE for the content and
                // VISIBLE for mDivider, while true or null gives the reverse.
                contentVisibility = enabled ? View.VISIBLE : View.GONE;
                featureDisableVisibility = enabled ? View.GONE : View.VISIBLE;
            } else {
                contentVisibility = View.VISIBLE;
                featureDisableVisibility = View.VISIBLE;
            }
            long historyDirty = dirtyFlags & 0xeL;
            if (historyDirty != 0) {
                LiveData history;
                if (model != null) {
                    history = model.getHistoryList();
                } else {
                    history = null;
                }
                updateLiveDataRegistration(1, history);
                if (history != null) {
                    historyGetValue = (List) history.getValue();
                } else {
                    historyGetValue = null;
                }
                historyIsNull = historyGetValue == null;
                if (historyDirty != 0) {
                    if (historyIsNull) {
                        dirtyFlags |= 0x80L;
                    } else {
                        // 0x40 marks a non-null list, which is the condition the isEmpty check
                        // below depends on.
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                historyIsNull = false;
                historyGetValue = null;
            }
        } else {
            featureDisableVisibility = View.VISIBLE;
            contentVisibility = View.VISIBLE;
            historyIsNull = false;
            historyGetValue = null;
        }
        boolean historyGetValueIsEmpty = (dirtyFlags & 0x40L) != 0 && historyGetValue != null ? historyGetValue.isEmpty() : false;
        long historyFlags = dirtyFlags & 0xeL;
        if (historyFlags != 0) {
            // a null history counts as empty
            if (!historyIsNull) {
                // For example, three entries leave historyEmpty false and the views VISIBLE, while
                // an empty list or null makes it true and the views GONE.
                historyEmpty = historyGetValueIsEmpty;
            }
            if (historyFlags != 0) {
                dirtyFlags |= historyEmpty ? 0x200L : 0x100L;
            }
            if (historyEmpty) {
                historyVisibility = View.GONE;
            }
        }
        // Header and title share one visibility driven by the history list, and they are updated
        // only when a 0xe bit was dirty.
        if ((dirtyFlags & 0xeL) != 0) {
            this.mHeaderText.setVisibility(historyVisibility);
            this.mTitleText.setVisibility(historyVisibility);
        }
        // The root layout and mDivider change only when a 0xd bit was dirty, so a history update
        // alone leaves them as they were.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mRootLayout.setVisibility(contentVisibility);
            this.mDivider.setVisibility(featureDisableVisibility);
        }
    }
    // 0x1: feature flag, 0x2: history, 0x4: model, 0x8: all
    private long mDirtyFlags = 0xffffffffffffffffL;
}

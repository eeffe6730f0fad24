/*
 * Binds the home tab screen: title, section and empty-state texts, a tab strip and an included
 * toolbar binding, all fed by LiveData from a MainViewModel and an Hf01HomeChildTabViewModel.
 * Setting either view model, or a change in any observed LiveData, sets bits in dirtyFlags and
 * requests a rebind. executeBindings then snapshots and clears the flags, re-reads only the
 * LiveData those bits select, re-registers its observers and updates the matching views. The
 * included binding shares this binding's lifecycle owner, is invalidated with it and is rebound at
 * the end of each pass.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import kotlin.Pair;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.ui.activity.MainViewModel;
import jp.co.pelvalia.t21.android.ui.fragment.hf01homechildtab.Hf01HomeChildTabViewModel;
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public class HomeTabBinding extends HomeTabBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final CoordinatorLayout rootLayout;
    private final TextView emptyText;
    private final TextView sectionText;
    /**
     * Bits: 1 title text, 2 loading flag, 4 tips flag, 8 included toolbar, 16 tab data, 32 main
     * view model, 64 child tab view model, 128 full invalidate.
     */
    private long dirtyFlags;

    public HomeTabBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: root at 0, bound TextViews at 1 to 3, a TabLayout at 4, the include at 5
        // and ID-only views at 6 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes,
                sViewsWithIds));
    }

    private HomeTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 declares local field ids 0 to 4, which onFieldChange routes to the change handlers
        // below.
        super(bindingComponent, root, 5, (AppBarLayout) bindings[6], (TextView) bindings[1],
                (ViewPager2) bindings[9], (TabLayout) bindings[4],
                (Hf01HomeChildTabBinding) bindings[5], (FrameLayout) bindings[10],
                (TextView) bindings[11], (CustomToolbar) bindings[7], (TextView) bindings[8]);
        this.dirtyFlags = -1L;
        this.titleTextView.setTag((Object) null);
        this.tabLayout.setTag((Object) null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.emptyText = (TextView) bindings[2];
        this.emptyText.setTag((Object) null);
        this.sectionText = (TextView) bindings[3];
        this.sectionText.setTag((Object) null);
        // Makes this binding the container of the include, so a rebind the include requests runs
        // through this binding.
        this.setContainedBinding(this.includeBinding);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onChangeModelTabData(MutableLiveData<Pair<Boolean, Integer>> modelTabData, int fieldId) {
        // fieldId 0 means the whole observed object changed; only that case marks bit 16 and
        // reports a change.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeIncludedToolbar(Hf01HomeChildTabBinding includedToolbar, int fieldId) {
        // Bit 8 is in no mask in executeBindings, but a nonzero flag still makes
        // hasPendingBindings true, and every pass rebinds the include.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeLoadingFlag(MutableLiveData<Boolean> loadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeTitleText(MutableLiveData<String> titleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeTipsVisible(MutableLiveData<Boolean> tipsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 128 lies in every mask executeBindings tests, so one
            // full pass covers all views.
            this.dirtyFlags = 128L;
        }

        // The include keeps its own flags, so it is invalidated separately.
        this.includeBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateLiveDataRegistration slots: 0 title, 1 loading, 2 tips, 4 tab
        // data; 3 is the include.
        switch (localFieldId) {
            case 0:
                return this.onChangeTitleText((MutableLiveData<String>) object, fieldId);
            case 1:
                return this.onChangeLoadingFlag((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return this.onChangeTipsVisible((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return this.onChangeIncludedToolbar((Hf01HomeChildTabBinding) object, fieldId);
            case 4:
                return this.onChangeModelTabData(
                        (MutableLiveData<Pair<Boolean, Integer>>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Lets the include's LiveData observers follow the same lifecycle.
        this.includeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 1 and 39 match the ids the two setters send through notifyPropertyChanged; any other
        // id returns false.
        if (1 == variableId) {
            this.setMainViewModel((MainViewModel) variable);
        } else if (39 == variableId) {
            this.setHomeChildTabViewModel((Hf01HomeChildTabViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setMainViewModel(MainViewModel mainViewModel) {
        this.mainViewModel = mainViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }

        // Announces property 1 and schedules a pass, where bit 32 re-reads tab data and recomputes
        // the title visibility.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setHomeChildTabViewModel(Hf01HomeChildTabViewModel homeChildTabViewModel) {
        this.homeChildTabViewModel = homeChildTabViewModel;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }

        // Bit 64 is in every view mask below, so a new child view model refreshes all bound views
        // and the include's view model.
        this.notifyPropertyChanged(39);
        super.requestRebind();
    }

    // 変更フラグに応じて値を取り出し、ビューへ反映する
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving during this pass set fresh
            // bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        MainViewModel mainModel = this.mainViewModel;
        Hf01HomeChildTabViewModel childTabModel = this.homeChildTabViewModel;
        // 241 = 128|64|32|16|1: invalidate, either view model, tab data or title text; any of
        // these re-reads tab data and the title.
        long titleDirty = dirtyFlags & 241L;
        boolean tabDataFlag;
        if (titleDirty != 0L) {
            // A null view model or LiveData gives a null Pair; safeUnbox turns a null Boolean into
            // false.
            LiveData tabDataLiveData = mainModel != null ? mainModel.getTabData() : null;
            // Observes the current tab data LiveData in slot 4, replacing whatever that slot
            // watched before.
            this.updateLiveDataRegistration(4, tabDataLiveData);
            Pair tabData = tabDataLiveData != null ? (Pair) tabDataLiveData.getValue() : null;
            tabDataFlag = safeUnbox(tabData != null ? (Boolean) tabData.getFirst() : null);
        } else {
            tabDataFlag = false;
        }

        String titleText;
        int titleVisibility;
        int sectionVisibility;
        int emptyVisibility;
        int tabVisibility;
        // 247 adds the loading (2) and tips (4) bits to 241, so every bit except 8 enters this
        // block.
        if ((dirtyFlags & 247L) != 0L) {
            if (titleDirty != 0L) {
                LiveData titleLiveData = childTabModel != null ? childTabModel.getTitleText() : null;
                this.updateLiveDataRegistration(0, titleLiveData);
                titleText = titleLiveData != null ? (String) titleLiveData.getValue() : null;
                // The title is hidden when the text is null or empty, or the tab data's first
                // value is true. For example, "News" with false gives 0 (VISIBLE), and with true
                // gives 8 (GONE).
                boolean titleTextNullOrEmpty = TextUtils.isEmpty(titleText) | tabDataFlag;
                if (titleDirty != 0L) {
                    dirtyFlags |= titleTextNullOrEmpty ? 2048L : 1024L;
                }
                titleVisibility = titleTextNullOrEmpty ? 8 : 0;
            } else {
                titleVisibility = 0;
                titleText = null;
            }

            // 194 = 128|64|2: the loading flag is re-read only on invalidate, a new child view
            // model or a loading change.
            long loadingDirty = dirtyFlags & 194L;
            if (loadingDirty != 0L) {
                LiveData loadingLiveData = childTabModel != null ? childTabModel.getLoadingFlag() : null;
                this.updateLiveDataRegistration(1, loadingLiveData);
                boolean loadingFlag = safeUnbox(loadingLiveData != null ? (Boolean) loadingLiveData.getValue() : null);
                if (loadingDirty != 0L) {
                    dirtyFlags |= loadingFlag ? 512L : 256L;
                }
                // sectionText shows while the flag is true and is GONE otherwise; a null flag
                // counts as false.
                sectionVisibility = loadingFlag ? 0 : 8;
            } else {
                sectionVisibility = 0;
            }

            long tipsDirty = dirtyFlags & 196L;
            if (tipsDirty != 0L) {
                LiveData tipsVisibleLiveData = childTabModel != null ? childTabModel.getTipsVisible() : null;
                this.updateLiveDataRegistration(2, tipsVisibleLiveData);
                boolean tipsVisible = safeUnbox(tipsVisibleLiveData != null ? (Boolean) tipsVisibleLiveData.getValue() : null);
                if (tipsDirty != 0L) {
                    if (tipsVisible) {
                        dirtyFlags |= 8192L;
                        dirtyFlags |= 32768L;
                    } else {
                        dirtyFlags |= 4096L;
                        dirtyFlags |= 16384L;
                    }
                }
                // Opposites: tips true shows emptyText and hides tabLayout, while false does the
                // reverse. The 196 mask works like 194.
                emptyVisibility = tipsVisible ? 0 : 8;
                tabVisibility = tipsVisible ? 8 : 0;
            } else {
                tabVisibility = 0;
                emptyVisibility = 0;
            }
        } else {
            // These defaults are never written: each view update below uses a mask no wider than
            // the one that computed its value, e.g. setText needs 193, inside 241.
            tabVisibility = 0;
            emptyVisibility = 0;
            titleText = null;
            titleVisibility = 0;
            sectionVisibility = 0;
        }

        // The title text itself is set only for bits 128, 64 or 1; a tab data or main view model
        // change alone touches only its visibility.
        if ((dirtyFlags & 193L) != 0L) {
            TextViewBindingAdapter.setText(this.titleTextView, titleText);
        }

        if ((dirtyFlags & 241L) != 0L) {
            this.titleTextView.setVisibility(titleVisibility);
        }

        if ((dirtyFlags & 196L) != 0L) {
            this.tabLayout.setVisibility(tabVisibility);
            this.emptyText.setVisibility(emptyVisibility);
        }

        if ((dirtyFlags & 194L) != 0L) {
            this.sectionText.setVisibility(sectionVisibility);
        }

        // The include gets the child view model only when it or everything changed; its pending
        // bindings then run in this same pass.
        if ((dirtyFlags & 192L) != 0L) {
            this.includeBinding.setViewModel(childTabModel);
        }

        executeBindingsOn(this.includeBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Still pending while the include has work.
        return this.includeBinding.hasPendingBindings();
    }

    static {
        // Twelve slots: the include inside root slot 0 fills slot 5, and the IDs below place views
        // found only by ID in slots 6 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar_search_keyword"}, new int[]{5},
                new int[]{R.layout.layout_toolbar_search_keyword});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.tool_bar, 7);
        sViewsWithIds.put(R.id.toolbar_title_text_view, 8);
        sViewsWithIds.put(R.id.content_viewpager, 9);
        sViewsWithIds.put(R.id.selecting_tips_layout, 10);
        sViewsWithIds.put(R.id.selecting_tips_text_view, 11);
    }
}

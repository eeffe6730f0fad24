/*
 * Binds a search result screen to a Sa02ArticleSearchResultViewModel through its LiveData and
 * keeps an included toolbar binding in step. setViewModel raises a dirty bit and requests a
 * rebind, and each LiveData change reaches onFieldChange, which maps registration ids 0 to 8 to
 * their own bits. executeBindings takes and clears the bits under the lock, then re-reads and
 * re-registers each LiveData whose group is dirty. It derives visibilities from those values and
 * writes only the views whose group changed. Text typed into etSearch flows back to the model
 * through searchTextCallback, and invalidation, pending checks and the lifecycle owner are all
 * passed on to toolbarInclude.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.ui.fragment.sa02articlesearchresult.Sa02ArticleSearchResultViewModel;
import jp.co.pelvalia.t21.android.ui.fragment.sa02articlesearchresult.mediagroup.SearchConditionBindingsKt;
import jp.co.pelvalia.t21.android.ui.view.CheckBox;
import jp.co.pelvalia.t21.android.ui.view.CheckState;
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public class Sa02ArticleSearchResultBinding extends SearchResultBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array has 13 slots. The layout included under the root view is bound into slot 10,
        // which the constructor casts to ActionButtonBinding and exposes as toolbarInclude.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"layout_search_result_count"}, new int[] {10}, new int[] {
        R.layout.layout_search_result_count        });
        sViewsWithIds = new SparseIntArray();
        // The app bar and toolbar take the last two slots, 11 and 12, and the root
        // ConstraintLayout sits in slot 0.
        sViewsWithIds.put(R.id.appbar, 11);
        sViewsWithIds.put(R.id.tool_bar, 12);
    }

    /**
     * Taken from slot 0 and used only to clear its tag.
     */
    private final ConstraintLayout rootLayout;
    // Writes the edited search text back into viewModel.getSearchText()
    private InverseBindingListener searchTextCallback = new InverseBindingListener() {
        // Runs on each edit of etSearch once setTextWatcher has attached it.
        @Override
        public void onChange() {
            // read etSearch.getText().toString()
            String searchEdittextGetText = TextViewBindingAdapter.getTextString(etSearch);
            // The outer viewModel field is read when the edit happens. An edit made before
            // setViewModel, or while getSearchText() returns null, is dropped silently.
            Sa02ArticleSearchResultViewModel viewModel = Sa02ArticleSearchResultBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSearchText()
            androidx.lifecycle.MutableLiveData<String> viewModelSearchText = null;
            // viewModel.getSearchText() != null
            boolean viewModelSearchTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.getSearchText()
                viewModelSearchText = viewModel.getSearchText();
                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {
                    // setValue makes the LiveData fire, which sets bit 0x2 and writes the text
                    // back into etSearch. TextViewBindingAdapter.setText leaves the view alone
                    // when the text is unchanged, so this round trip does not loop.
                    viewModelSearchText.setValue(searchEdittextGetText);
                }
            }
        }
    };
    /**
     * Bits 0x1 through 0x400 are inputs raised from outside a pass. Bits 0x800 through 0x400000
     * are only ever set on the local copy inside executeBindings, to record which branch a value
     * took. The all-ones start is replaced by 0x400 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isProgressing
        flag 1 (0x2L): viewModel.searchText
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): toolbarInclude
        flag 4 (0x10L): viewModel.selectedGenre
        flag 5 (0x20L): viewModel.isError
        flag 6 (0x40L): viewModel.isEmpty
        flag 7 (0x80L): viewModel.count
        flag 8 (0x100L): viewModel.hasMore
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L), flag 13 (0x2000L): viewModel.isError is false
        flag 12 (0x1000L), flag 14 (0x4000L): viewModel.isError is true
        flag 15 (0x8000L): search icon hidden
        flag 16 (0x10000L): search icon shown
        flag 17 (0x20000L), flag 19 (0x80000L): viewModel.isProgressing is false
        flag 18 (0x40000L), flag 20 (0x100000L): viewModel.isProgressing is true
        flag 21 (0x200000L): viewModel.isEmpty is false
        flag 22 (0x400000L): viewModel.isEmpty is true
    flag mapping end*/

    public Sa02ArticleSearchResultBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen matches the slot count given to IncludedLayouts, so slots 0 to 12 all exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private Sa02ArticleSearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 9 covers local field ids 0 to 8, the same ids that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 9
            , (CheckBox) bindings[5]
            , (AppBarLayout) bindings[11]
            , (EditText) bindings[1]
            , (ImageView) bindings[2]
            , (ActionButtonBinding) bindings[10]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (CustomToolbar) bindings[12]
            );
        this.checkBox.setTag(null);
        this.etSearch.setTag(null);
        this.searchIcon.setTag(null);
        // Makes this binding the container of toolbarInclude, so rebind requests from the included
        // binding are routed through this one.
        setContainedBinding(this.toolbarInclude);
        this.historyContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvSearchDetailCondition.setTag(null);
        this.rvSearchTarget.setTag(null);
        this.rvSuggest.setTag(null);
        this.emptyTextView.setTag(null);
        this.sectionTextView.setTag(null);
        setRootTag(root);
        // This must come after the superclass has set toolbarInclude, because invalidateAll calls
        // into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 appears in every group mask used in executeBindings, for example 0x400 &
                // 0x610 != 0, so one full invalidation re-reads every value. It is also the only
                // bit that attaches the text watcher.
                this.mDirtyFlags = 0x400L;
        }
        // Invalidates the included binding as well, so the toolbar redraws its own expressions in
        // the same cycle.
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending while the included binding still has work, even when its
        // own bits are clear.
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 39 reaches setViewModel, and any other id returns false.
        if (39 == variableId) {
            setViewModel((Sa02ArticleSearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setViewModel(Sa02ArticleSearchResultViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x200 is in every group mask (0x603, 0x610, 0x620 and so on), so all LiveData are
            // re-read from the new model. Their registrations move to it as well. When the model
            // is null, every read yields null and the derived visibilities fall back to their
            // false branches.
            this.mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(39);
        // This only schedules executeBindings and does not run it on this call.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner, because LiveData registrations only deliver
        // updates while an owner is set.
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration, with 3 reserved for
        // toolbarInclude. Any id outside 0 to 8 returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsProgressing((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeToolbarInclude(
                (ActionButtonBinding) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedGenre((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelIsError((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelIsEmpty((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelCount((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelHasMore((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId 0. The handler ORs in its bit and returns true, which
     * makes ViewDataBinding request a rebind, and any other fieldId is ignored.
     */
    private boolean onChangeViewModelIsProgressing(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsProgressing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<String> ViewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 lies outside every mask that executeBindings tests, so it only marks the binding as
     * pending and starts a pass. That pass then just runs executeBindingsOn for the included
     * binding.
     */
    private boolean onChangeToolbarInclude(ActionButtonBinding ToolbarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedGenre(androidx.lifecycle.MutableLiveData<CheckState> ViewModelSelectedGenre, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsError(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.lifecycle.MutableLiveData<Integer> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasMore(androidx.lifecycle.MutableLiveData<Boolean> ViewModelHasMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that lands during the pass sets bits
        // for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass working on one model even if setViewModel is called
        // meanwhile.
        Sa02ArticleSearchResultViewModel viewModel = this.viewModel;
        boolean viewModelIsProgressing;
        int viewModelIsProgressingViewVISIBLEViewGONE;
        LiveData viewModelSearchText;
        CheckState viewModelSelectedGenre1;
        int viewModelIsErrorViewVISIBLEViewGONE;
        boolean viewModelIsEmpty;
        java.lang.Integer viewModelCount1;
        java.lang.Boolean viewModelHasMore1;
        int viewModelIsErrorViewVISIBLEViewINVISIBLE;
        java.lang.String viewModelSearchText1;

        // 0x7f7 is every input bit except 0x8. When only 0x8 is set, all values take the defaults
        // below, no view is written, and only the included binding runs.
        if ((dirtyFlags & 0x7f7L) != 0) {
            // 0x603 joins isProgressing, searchText, viewModel and invalidate-all. isProgressing
            // is also read when only the search text changes, because the search icon depends on
            // both values.
            if ((dirtyFlags & 0x603L) != 0) {
                LiveData viewModelIsProgressingData;
                if (viewModel != null) {
                    // read viewModel.isProgressing()
                    viewModelIsProgressingData = viewModel.isProgressing();
                } else {
                    viewModelIsProgressingData = null;
                }
                // Re-registering id 0 on every read drops the observer on a previous model's
                // LiveData and observes the current one.
                updateLiveDataRegistration(0, viewModelIsProgressingData);
                // read ViewDataBinding.safeUnbox(viewModel.isProgressing().getValue())
                viewModelIsProgressing = ViewDataBinding.safeUnbox(viewModelIsProgressingData != null ? (Boolean) viewModelIsProgressingData.getValue() : null);
                // Under 0x601, the branch bits decide the history and suggestion visibility.
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelIsProgressing) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // Under 0x603, bit 0x100000 tells the search-icon step that the search text is
                // needed.
                if((dirtyFlags & 0x603L) != 0) {
                    if(viewModelIsProgressing) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read ViewDataBinding.safeUnbox(viewModel.isProgressing().getValue()) ? View.VISIBLE : View.GONE
                if ((dirtyFlags & 0x601L) != 0 && !viewModelIsProgressing) {
                    viewModelIsProgressingViewVISIBLEViewGONE = 8;
                } else {
                    viewModelIsProgressingViewVISIBLEViewGONE = 0;
                }
            } else {
                // These placeholders are never written to a view, because each write checks the
                // same mask that would have set them.
                viewModelIsProgressing = false;
                viewModelIsProgressingViewVISIBLEViewGONE = 0;
            }
            // Read on a search text change, a model change or a full invalidation.
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSearchText()
                    viewModelSearchText = viewModel.getSearchText();
                } else {
                    viewModelSearchText = null;
                }
                updateLiveDataRegistration(1, viewModelSearchText);
                if (viewModelSearchText != null) {
                    // read viewModel.getSearchText().getValue()
                    viewModelSearchText1 = (String) viewModelSearchText.getValue();
                } else {
                    viewModelSearchText1 = null;
                }
            } else {
                viewModelSearchText = null;
                viewModelSearchText1 = null;
            }
            // 0x610 covers selectedGenre, whose value is passed to setCheckBoxState.
            if ((dirtyFlags & 0x610L) != 0) {
                LiveData viewModelSelectedGenre;
                if (viewModel != null) {
                    // read viewModel.getSelectedGenre()
                    viewModelSelectedGenre = viewModel.getSelectedGenre();
                } else {
                    viewModelSelectedGenre = null;
                }
                updateLiveDataRegistration(4, viewModelSelectedGenre);
                if (viewModelSelectedGenre != null) {
                    // read viewModel.getSelectedGenre().getValue()
                    viewModelSelectedGenre1 = (CheckState) viewModelSelectedGenre.getValue();
                } else {
                    viewModelSelectedGenre1 = null;
                }
            } else {
                viewModelSelectedGenre1 = null;
            }
            // 0x620 covers isError. One read feeds both the INVISIBLE variant used for the toolbar
            // root and the GONE variant used for the other views.
            if ((dirtyFlags & 0x620L) != 0) {
                LiveData viewModelIsErrorData;
                if (viewModel != null) {
                    // read viewModel.isError()
                    viewModelIsErrorData = viewModel.isError();
                } else {
                    viewModelIsErrorData = null;
                }
                updateLiveDataRegistration(5, viewModelIsErrorData);
                // read ViewDataBinding.safeUnbox(viewModel.isError().getValue())
                boolean viewModelIsError1_1 = ViewDataBinding.safeUnbox(viewModelIsErrorData != null ? (Boolean) viewModelIsErrorData.getValue() : null);
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewModelIsError1_1) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read ViewDataBinding.safeUnbox(viewModel.isError().getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelIsErrorViewVISIBLEViewINVISIBLE = ((viewModelIsError1_1) ? (0) : (4));
                // read ViewDataBinding.safeUnbox(viewModel.isError().getValue()) ? View.VISIBLE : View.GONE
                viewModelIsErrorViewVISIBLEViewGONE = ((viewModelIsError1_1) ? (0) : (8));
            } else {
                viewModelIsErrorViewVISIBLEViewGONE = 0;
                viewModelIsErrorViewVISIBLEViewINVISIBLE = 0;
            }
            // 0x644 includes isLoading's bit 0x4 as well as isEmpty's 0x40, because the combined
            // toolbar flag needs isEmpty whenever either value changes.
            if ((dirtyFlags & 0x644L) != 0) {
                LiveData viewModelIsEmptyData;
                if (viewModel != null) {
                    // read viewModel.isEmpty()
                    viewModelIsEmptyData = viewModel.isEmpty();
                } else {
                    viewModelIsEmptyData = null;
                }
                updateLiveDataRegistration(6, viewModelIsEmptyData);
                // read ViewDataBinding.safeUnbox(viewModel.isEmpty().getValue())
                viewModelIsEmpty = ViewDataBinding.safeUnbox(viewModelIsEmptyData != null ? (Boolean) viewModelIsEmptyData.getValue() : null);
                if((dirtyFlags & 0x644L) != 0) {
                    if(viewModelIsEmpty) {
                            // Setting 0x400000 is what makes isLoading get read further down.
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            } else {
                viewModelIsEmpty = false;
            }
            // 0x680 covers count, which is passed as an Integer that may be null.
            if ((dirtyFlags & 0x680L) != 0) {
                LiveData viewModelCount;
                if (viewModel != null) {
                    // read viewModel.getCount()
                    viewModelCount = viewModel.getCount();
                } else {
                    viewModelCount = null;
                }
                updateLiveDataRegistration(7, viewModelCount);
                if (viewModelCount != null) {
                    // read viewModel.getCount().getValue()
                    viewModelCount1 = (Integer) viewModelCount.getValue();
                } else {
                    viewModelCount1 = null;
                }
            } else {
                viewModelCount1 = null;
            }
            // 0x700 covers hasMore, which is kept as a possibly null Boolean.
            if ((dirtyFlags & 0x700L) != 0) {
                LiveData viewModelHasMore;
                if (viewModel != null) {
                    // read viewModel.hasMore()
                    viewModelHasMore = viewModel.hasMore();
                } else {
                    viewModelHasMore = null;
                }
                updateLiveDataRegistration(8, viewModelHasMore);
                if (viewModelHasMore != null) {
                    // read viewModel.hasMore().getValue()
                    viewModelHasMore1 = (Boolean) viewModelHasMore.getValue();
                } else {
                    viewModelHasMore1 = null;
                }
            } else {
                viewModelHasMore1 = null;
            }
        } else {
            // Nothing in 0x7f7 is dirty, so none of the guarded view writes below will run.
            viewModelIsProgressing = false;
            viewModelSearchText = null;
            viewModelIsErrorViewVISIBLEViewGONE = 0;
            viewModelIsProgressingViewVISIBLEViewGONE = 0;
            viewModelCount1 = null;
            viewModelIsEmpty = false;
            viewModelHasMore1 = null;
            viewModelIsErrorViewVISIBLEViewINVISIBLE = 0;
            viewModelSelectedGenre1 = null;
            viewModelSearchText1 = null;
        }
        boolean viewModelSearchTextIsNotEmpty;
        // 0x100000 is set only when isProgressing is true during a 0x603 pass. Example: if only
        // isProgressing changed, the read guarded by 0x602 was skipped, so here the search text is
        // read and registered under id 1.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (viewModel != null) {
                // read viewModel.getSearchText()
                viewModelSearchText = viewModel.getSearchText();
            }
            updateLiveDataRegistration(1, viewModelSearchText);
            if (viewModelSearchText != null) {
                // read viewModel.getSearchText().getValue()
                viewModelSearchText1 = (String) viewModelSearchText.getValue();
            }
            // a null search text counts as not empty here
            viewModelSearchTextIsNotEmpty = !(viewModelSearchText1 != null ? viewModelSearchText1.isEmpty() : false);
        } else {
            // When not progressing, the icon is hidden whatever the text says.
            viewModelSearchTextIsNotEmpty = false;
        }
        boolean viewModelIsLoading1_1;
        // isLoading is read and registered only when isEmpty is true, since the combined flag
        // ignores it otherwise.
        if ((dirtyFlags & 0x400000L) != 0) {
            LiveData viewModelIsLoading;
            if (viewModel != null) {
                // read viewModel.isLoading()
                viewModelIsLoading = viewModel.isLoading();
            } else {
                viewModelIsLoading = null;
            }
            updateLiveDataRegistration(2, viewModelIsLoading);
            // read ViewDataBinding.safeUnbox(viewModel.isLoading().getValue())
            viewModelIsLoading1_1 = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
        } else {
            viewModelIsLoading1_1 = false;
        }
        int searchIconVisibility;
        if ((dirtyFlags & 0x603L) != 0) {
            // the search icon is shown only while progressing with a non-empty search text
            if (!viewModelIsProgressing) {
                // Example: progressing with text "abc" gives true, then bit 0x10000 and visibility
                // 0. Not progressing forces false, then bit 0x8000 and visibility 8.
                viewModelSearchTextIsNotEmpty = false;
            }
            if((dirtyFlags & 0x603L) != 0) {
                if(viewModelSearchTextIsNotEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            searchIconVisibility = viewModelSearchTextIsNotEmpty ? 0 : 8;
        } else {
            searchIconVisibility = 0;
        }
        // read ViewDataBinding.safeUnbox(viewModel.isEmpty().getValue()) ? ViewDataBinding.safeUnbox(viewModel.isLoading().getValue()) : false
        boolean viewModelIsEmptyViewModelIsLoading = (dirtyFlags & 0x644L) != 0 ? (viewModelIsEmpty ? viewModelIsLoading1_1 : false) : false;

        if ((dirtyFlags & 0x610L) != 0) {
            SearchConditionBindingsKt.setCheckBoxState(this.checkBox, viewModelSelectedGenre1);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.checkBox.setVisibility(viewModelIsErrorViewVISIBLEViewGONE);
            // Only the toolbar root uses INVISIBLE, so it keeps its space when there is no error,
            // while the other five views collapse with GONE.
            this.toolbarInclude.getRoot().setVisibility(viewModelIsErrorViewVISIBLEViewINVISIBLE);
            this.rvSearchDetailCondition.setVisibility(viewModelIsErrorViewVISIBLEViewGONE);
            this.rvSearchTarget.setVisibility(viewModelIsErrorViewVISIBLEViewGONE);
            this.emptyTextView.setVisibility(viewModelIsErrorViewVISIBLEViewGONE);
            this.sectionTextView.setVisibility(viewModelIsErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.etSearch, viewModelSearchText1);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Guarded by 0x400 alone, so the inverse listener is attached on a full invalidation
            // and not on every text change. The before, on and after listeners are all null.
            TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, this.searchTextCallback);
        }
        if ((dirtyFlags & 0x603L) != 0) {
            this.searchIcon.setVisibility(searchIconVisibility);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // Each toolbar setter runs only when its own group is dirty, so unrelated changes do
            // not reset the toolbar's values.
            this.toolbarInclude.setEnabled(viewModelHasMore1);
        }
        if ((dirtyFlags & 0x644L) != 0) {
            this.toolbarInclude.setVisible(viewModelIsEmptyViewModelIsLoading);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.toolbarInclude.setCount(viewModelCount1);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // The history container and the suggestion list share the one isProgressing-derived
            // visibility.
            this.historyContainer.setVisibility(viewModelIsProgressingViewVISIBLEViewGONE);
            this.rvSuggest.setVisibility(viewModelIsProgressingViewVISIBLEViewGONE);
        }
        // Runs the included binding after its variables were set above, so it applies them in this
        // same pass.
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
    }
}

/*
 * Binds the company search result screen to a Sc02CompanySearchResultViewModel and to two plain
 * string variables, query and hint. It also carries edits made in the search field back into the
 * view model's careerText. Each observed LiveData, each setter and invalidateAll sets its own bit
 * in mDirtyFlags and then schedules a pass. executeBindings copies and clears those bits, reloads
 * only the values whose bits are set, and writes them into the views and into ten included
 * bindings. Bit 0x4000000 marks a new view model and bit 0x8000000 a full refresh, so either one
 * reloads every view model value. With a null view model every value falls back to null or false,
 * which hides filterLayout, suggestList and the condition group.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.model.api.SearchConditionItem;
import jp.co.pelvalia.t21.android.ui.fragment.sa02articlesearchresult.mediagroup.SearchConditionBindingsKt;
import jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult.Sc02CompanySearchResultViewModel;
import jp.co.pelvalia.t21.android.ui.view.CheckState;

/**
 * The views are handed to the superclass constructor, whose fields (companyCheckBox, searchInput,
 * searchBar, listHeader, itemOne to itemEight and others) the rest of the class uses. This class
 * holds the two views that host includes, the inverse text listener and the dirty bits.
 */
public class CompanySearchResultBinding extends Sc02CompanySearchResultBinding  {

    /**
     * Records which view slots host included layouts and which slots their child bindings take, so
     * that mapBindings can build a binding for each include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, keyed by resource id and mapped to the slot
     * each one takes in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 is the number of slots in the bindings array. It must equal the count given to
        // mapBindings in the public constructor, and every slot index used below must stay under
        // it.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Slot 0 is the root, and it includes one layout whose binding lands in slot 19.
        sIncludes.setIncludes(0, new String[]{"layout_search_result_count"}, new int[]{19}, new int[]{R.layout.layout_search_result_count});
        // Slot 9 includes the same item layout nine times, and their bindings fill slots 10 to 18.
        // The name, slot and layout arrays are matched by position, so they must keep the same
        // length and order.
        sIncludes.setIncludes(9, new String[]{"item_search_selection_condition", "item_search_selection_condition", "item_search_selection_condition", "item_search_selection_condition", "item_search_selection_condition", "item_search_selection_condition", "item_search_selection_condition", "item_search_selection_condition", "item_search_selection_condition"}, new int[]{10, 11, 12, 13, 14, 15, 16, 17, 18}, new int[]{R.layout.item_search_selection_condition, R.layout.item_search_selection_condition, R.layout.item_search_selection_condition, R.layout.item_search_selection_condition, R.layout.item_search_selection_condition, R.layout.item_search_selection_condition, R.layout.item_search_selection_condition, R.layout.item_search_selection_condition, R.layout.item_search_selection_condition});
        // These id-only views take slots 20, 21 and 22, after every included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 20);
        sViewsWithIds.put(R.id.tool_bar, 21);
        sViewsWithIds.put(R.id.rv_search_target, 22);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Hosts the nine included condition items from slot 9. It shares conditionVisibility with
     * companyCheckBox, countText and emptyText.
     */
    @NonNull
    private final LinearLayout conditionContainer;
    // Inverse Binding Event Handlers

    private InverseBindingListener inverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited search text back into viewModel.careerText
            String dataQuery = TextViewBindingAdapter.getTextString(searchInput);
            // The viewModel field is read when the text changes, not when the listener is created.
            // An edit made before any view model is set is therefore not stored anywhere.
            Sc02CompanySearchResultViewModel data = viewModel;

            boolean dataJavaLangObjectNull = false;


            boolean dataQueryJavaLangObjectNull = false;
            MutableLiveData<String> dataQuery1 = null;

            dataJavaLangObjectNull = (data) != (null);
            // The write needs both a view model and a non-null careerText LiveData. If either is
            // missing, the typed text stays only in the EditText.
            if (dataJavaLangObjectNull) {

                dataQuery1 = data.getCareerText();

                dataQueryJavaLangObjectNull = (dataQuery1) != (null);
                if (dataQueryJavaLangObjectNull) {

                    // setValue notifies the observer registered under local id 6, which sets bit
                    // 0x40. The next pass writes the same text back into searchInput and rechecks
                    // the search icon. LiveData requires setValue on the main thread, where text
                    // watchers are called.
                    dataQuery1.setValue(((String) (dataQuery)));
                }
            }
        }
    };

    /**
     * Holds one bit per observed value or variable. It starts with every bit set, and the
     * invalidateAll call at the end of the constructor replaces that with the single full-refresh
     * bit 0x8000000.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated tree and fills a 23-slot array using sIncludes and
     * sViewsWithIds. The private constructor then takes each view or child binding out of its
     * slot.
     */
    public CompanySearchResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private CompanySearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 24 is the number of local field ids available for LiveData registration, matching cases
        // 0 to 23 in onFieldChange. The casts must follow the superclass constructor's parameter
        // order, or a view lands in the wrong field or the cast fails.
        super(bindingComponent, root, 24
            , (jp.co.pelvalia.t21.android.ui.view.CheckBox) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[20]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (jp.co.pelvalia.t21.android.databinding.ActionButtonBinding) bindings[19]
            , (jp.co.pelvalia.t21.android.databinding.TextPairBinding2) bindings[10]
            , (jp.co.pelvalia.t21.android.databinding.TextPairBinding2) bindings[13]
            , (jp.co.pelvalia.t21.android.databinding.TextPairBinding2) bindings[11]
            , (jp.co.pelvalia.t21.android.databinding.TextPairBinding2) bindings[17]
            , (jp.co.pelvalia.t21.android.databinding.TextPairBinding2) bindings[15]
            , (jp.co.pelvalia.t21.android.databinding.TextPairBinding2) bindings[14]
            , (jp.co.pelvalia.t21.android.databinding.TextPairBinding2) bindings[18]
            , (jp.co.pelvalia.t21.android.databinding.TextPairBinding2) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (jp.co.pelvalia.t21.android.databinding.TextPairBinding2) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (jp.co.pelvalia.t21.android.ui.view.CustomToolbar) bindings[21]
            );
        // Clears the tags that the layout used to mark bound views, now that each view is held in
        // a field.
        this.companyCheckBox.setTag(null);
        this.searchInput.setTag(null);
        this.searchIcon.setTag(null);
        // Links each included binding to this one, ten in all, one for each include declared in
        // sIncludes.
        setContainedBinding(this.searchBar);
        setContainedBinding(this.listHeader);
        setContainedBinding(this.itemOne);
        setContainedBinding(this.itemTwo);
        setContainedBinding(this.itemThree);
        setContainedBinding(this.itemFour);
        setContainedBinding(this.itemFive);
        setContainedBinding(this.itemSix);
        setContainedBinding(this.itemSeven);
        this.filterLayout.setTag(null);
        setContainedBinding(this.itemEight);
        // Slot 0 and slot 9 are the two views that host includes. They are kept here as fields of
        // this class and are not passed to the superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.conditionContainer = (android.widget.LinearLayout) bindings[9];
        this.conditionContainer.setTag(null);
        this.suggestList.setTag(null);
        this.scrollContainer.setTag(null);
        this.countText.setTag(null);
        this.emptyText.setTag(null);
        // Tags the root view with this binding so that it can be looked up from the view later.
        setRootTag(root);
        // Called last so that every field is assigned before the first pass is scheduled.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This is an assignment, not an OR, so earlier bits are dropped. That is harmless
                // because every mask tested in executeBindings includes 0x8000000 or is set from
                // one that does, so the next pass reloads every value.
                mDirtyFlags = 0x8000000L;
        }
        // Each included binding is also fully invalidated, so its own values are rewritten when
        // executeBindingsOn runs it at the end of the next pass.
        listHeader.invalidateAll();
        itemTwo.invalidateAll();
        itemEight.invalidateAll();
        itemOne.invalidateAll();
        itemFive.invalidateAll();
        itemFour.invalidateAll();
        itemSeven.invalidateAll();
        itemThree.invalidateAll();
        itemSix.invalidateAll();
        searchBar.invalidateAll();
        // This only schedules executeBindings and does not run it here.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (listHeader.hasPendingBindings()) {
            return true;
        }
        if (itemTwo.hasPendingBindings()) {
            return true;
        }
        if (itemEight.hasPendingBindings()) {
            return true;
        }
        if (itemOne.hasPendingBindings()) {
            return true;
        }
        if (itemFive.hasPendingBindings()) {
            return true;
        }
        if (itemFour.hasPendingBindings()) {
            return true;
        }
        if (itemSeven.hasPendingBindings()) {
            return true;
        }
        if (itemThree.hasPendingBindings()) {
            return true;
        }
        if (itemSix.hasPendingBindings()) {
            return true;
        }
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to every included binding, so that their LiveData observers follow
        // the same lifecycle as the ones registered here.
        super.setLifecycleOwner(lifecycleOwner);
    listHeader.setLifecycleOwner(lifecycleOwner);
    itemTwo.setLifecycleOwner(lifecycleOwner);
    itemEight.setLifecycleOwner(lifecycleOwner);
    itemOne.setLifecycleOwner(lifecycleOwner);
    itemFive.setLifecycleOwner(lifecycleOwner);
    itemFour.setLifecycleOwner(lifecycleOwner);
    itemSeven.setLifecycleOwner(lifecycleOwner);
    itemThree.setLifecycleOwner(lifecycleOwner);
    itemSix.setLifecycleOwner(lifecycleOwner);
    searchBar.setLifecycleOwner(lifecycleOwner);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a change to viewModel.getCareerText(), which is registered as id 6, reaches
        // onChangeCareerText and sets bit 0x40, that is 1L shifted left by 6.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchingFlag((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeHeaderText((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeKeywordText((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeCareerItem((jp.co.pelvalia.t21.android.databinding.TextPairBinding2) object, fieldId);
            case 4 :
                return onChangeResultCount((jp.co.pelvalia.t21.android.databinding.ActionButtonBinding) object, fieldId);
            case 5 :
                return onChangeSelectionState((MutableLiveData<CheckState>) object, fieldId);
            case 6 :
                return onChangeCareerText((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeSelectedCondition((MutableLiveData<SearchConditionItem>) object, fieldId);
            case 8 :
                return onChangeTitleText((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeAddressItem((jp.co.pelvalia.t21.android.databinding.TextPairBinding2) object, fieldId);
            case 10 :
                return onChangeDateText((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeCapitalItem((jp.co.pelvalia.t21.android.databinding.TextPairBinding2) object, fieldId);
            case 12 :
                return onChangeCapitalText((MutableLiveData<String>) object, fieldId);
            case 13 :
                return onChangeInterestText((MutableLiveData<String>) object, fieldId);
            case 14 :
                return onChangeInterestItem((jp.co.pelvalia.t21.android.databinding.TextPairBinding2) object, fieldId);
            case 15 :
                return onChangeSaleItem((jp.co.pelvalia.t21.android.databinding.TextPairBinding2) object, fieldId);
            case 16 :
                return onChangeDateItem((jp.co.pelvalia.t21.android.databinding.TextPairBinding2) object, fieldId);
            case 17 :
                return onChangeSortItem((jp.co.pelvalia.t21.android.databinding.TextPairBinding2) object, fieldId);
            case 18 :
                return onChangeEmptyState((MutableLiveData<Boolean>) object, fieldId);
            case 19 :
                return onChangePhoneItem((jp.co.pelvalia.t21.android.databinding.TextPairBinding2) object, fieldId);
            case 20 :
                return onChangeLoadingState((MutableLiveData<Boolean>) object, fieldId);
            case 21 :
                return onChangeSortOrder((MutableLiveData<Integer>) object, fieldId);
            case 22 :
                return onChangeStaffItem((jp.co.pelvalia.t21.android.databinding.TextPairBinding2) object, fieldId);
            case 23 :
                return onChangeSearchingState((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below reacts only to fieldId 0, which stands for the observed object as a
     * whole. It ORs in bit 1L << localFieldId under the lock and returns true so that a pass is
     * requested. Any other fieldId returns false and leaves the flags unchanged.
     */
    private boolean onChangeSearchingFlag(MutableLiveData<Boolean> SearchingFlag, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeHeaderText(MutableLiveData<String> HeaderText, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeKeywordText(MutableLiveData<String> KeywordText, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * The handlers typed for TextPairBinding2 and ActionButtonBinding follow the same rule for ids
     * 3, 4, 9, 11, 14 to 17, 19 and 22. For example, id 22 gives bit 0x400000.
     */
    private boolean onChangeCareerItem(jp.co.pelvalia.t21.android.databinding.TextPairBinding2 CareerItem, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeResultCount(jp.co.pelvalia.t21.android.databinding.ActionButtonBinding ResultCount, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeSelectionState(MutableLiveData<CheckState> SelectionState, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeCareerText(MutableLiveData<String> CareerText, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeSelectedCondition(MutableLiveData<SearchConditionItem> SelectedCondition, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeTitleText(MutableLiveData<String> TitleText, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeAddressItem(jp.co.pelvalia.t21.android.databinding.TextPairBinding2 AddressItem, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeDateText(MutableLiveData<String> DateText, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeCapitalItem(jp.co.pelvalia.t21.android.databinding.TextPairBinding2 CapitalItem, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeCapitalText(MutableLiveData<String> CapitalText, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeInterestText(MutableLiveData<String> InterestText, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeInterestItem(jp.co.pelvalia.t21.android.databinding.TextPairBinding2 InterestItem, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeSaleItem(jp.co.pelvalia.t21.android.databinding.TextPairBinding2 SaleItem, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeDateItem(jp.co.pelvalia.t21.android.databinding.TextPairBinding2 DateItem, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeSortItem(jp.co.pelvalia.t21.android.databinding.TextPairBinding2 SortItem, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeEmptyState(MutableLiveData<Boolean> EmptyState, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                        mDirtyFlags |= 0x40000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangePhoneItem(jp.co.pelvalia.t21.android.databinding.TextPairBinding2 PhoneItem, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                        mDirtyFlags |= 0x80000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(MutableLiveData<Boolean> LoadingState, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                        mDirtyFlags |= 0x100000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeSortOrder(MutableLiveData<Integer> SortOrder, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                        mDirtyFlags |= 0x200000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeStaffItem(jp.co.pelvalia.t21.android.databinding.TextPairBinding2 StaffItem, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                        mDirtyFlags |= 0x400000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeSearchingState(MutableLiveData<Boolean> SearchingState, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                        mDirtyFlags |= 0x800000L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (2 == variableId) {
                setQuery((String) variable);
            }
            else if (3 == variableId) {
                setHint((String) variable);
            }
            else if (39 == variableId) {
                setViewModel((Sc02CompanySearchResultViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setQuery(@Nullable String Query) {
        // Only listHeader's title reads this bit, through mask 0x9000000. A null query is stored
        // and later passed on as the title unchanged.
        this.query = Query;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        // 2 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable String Hint) {
        // Only itemTwo's title reads bit 0x2000000, through mask 0xa000000. Neither query nor hint
        // needs a view model.
        this.hint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step. A bit that an observer sets while this
        // pass runs therefore stays in mDirtyFlags and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Plain variables are copied once into locals. A setter called during the pass marks its
        // bit again, and the next pass picks it up.
        java.lang.String query = this.query;
        java.lang.String hint = this.hint;
        Sc02CompanySearchResultViewModel viewModel = this.viewModel;
        boolean searchingFlag = false;
        java.lang.String selectedConditionTitle = null;
        java.lang.String dateText = null;
        java.lang.Boolean loadingState = null;
        java.lang.String headerText = null;
        java.lang.String capitalText = null;
        java.lang.String titleText = null;
        java.lang.Integer sortOrder = null;
        java.lang.Boolean searchingState = null;
        CheckState selectionState = null;
        java.lang.String interestText = null;
        LiveData<String> careerTextData = null;
        int emptyStateVisibility = 0;
        int conditionVisibility = 0;
        java.lang.String keywordText = null;
        java.lang.String careerText = null;
        int searchingFlagVisibility = 0;

        // 0xcb435e7 is the OR of every LiveData bit (0x1, 0x2, 0x4, 0x20, 0x40, 0x80, 0x100,
        // 0x400, 0x1000, 0x2000, 0x40000, 0x100000, 0x200000, 0x800000) with bits 0x4000000 and
        // 0x8000000. If only query or hint changed, the read phase is skipped, and every mask that
        // would use its default locals is skipped too.
        if ((dirtyFlags & 0xcb435e7L) != 0) {

            // searchingFlag is reloaded when it changed (0x1) and also when careerText changed
            // (0x40), because the search icon depends on both values.
            if ((dirtyFlags & 0xc000041L) != 0) {
                    LiveData<Boolean> searchingFlagData = null;
                    if (viewModel != null) {
                        // read viewModel.searchingFlag
                        searchingFlagData = viewModel.getSearchingFlag();
                    }
                    // Registering under id 0 replaces any observer held for that id with one on
                    // the current LiveData, or clears it when the LiveData is null. Each value
                    // below follows the same pattern with its own id.
                    updateLiveDataRegistration(0, searchingFlagData);

                    // safeUnbox turns a null LiveData or a null value into false.
                    searchingFlag = ViewDataBinding.safeUnbox(searchingFlagData != null ? searchingFlagData.getValue() : null);
                // These high bits record in the local copy which branch was taken. Bit
                // 0x2000000000 later decides whether careerText must be read for the search icon.
                if((dirtyFlags & 0xc000001L) != 0) {
                    if(searchingFlag) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if((dirtyFlags & 0xc000041L) != 0) {
                    if(searchingFlag) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }

                    // read !searchingFlag ? 8 : 0
                    if ((dirtyFlags & 0xc000001L) != 0 && !searchingFlag) {
                        // 8 is View.GONE. filterLayout and suggestList are hidden while
                        // searchingFlag is false and stay at 0, View.VISIBLE, otherwise.
                        searchingFlagVisibility = 8;
                    }
            }
            if ((dirtyFlags & 0xc000002L) != 0) {
                    LiveData<String> headerTextData = null;
                    if (viewModel != null) {
                        // read viewModel.headerText
                        headerTextData = viewModel.getHeaderText();
                    }
                    updateLiveDataRegistration(1, headerTextData);

                    if (headerTextData != null) {
                        // read viewModel.headerText.value
                        headerText = headerTextData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc000004L) != 0) {
                    LiveData<String> keywordTextData = null;
                    if (viewModel != null) {
                        // read viewModel.keywordText
                        keywordTextData = viewModel.getKeywordText();
                    }
                    updateLiveDataRegistration(2, keywordTextData);

                    if (keywordTextData != null) {
                        // read viewModel.keywordText.value
                        keywordText = keywordTextData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc000020L) != 0) {
                    LiveData<CheckState> selectionStateData = null;
                    if (viewModel != null) {
                        // read viewModel.selectionState
                        selectionStateData = viewModel.getSelectionState();
                    }
                    updateLiveDataRegistration(5, selectionStateData);

                    if (selectionStateData != null) {
                        // read viewModel.selectionState.value
                        selectionState = selectionStateData.getValue();
                    }
            }
            // careerTextData is declared outside this block so that the icon check after the read
            // phase can reuse it.
            if ((dirtyFlags & 0xc000040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.careerText
                        careerTextData = viewModel.getCareerText();
                    }
                    updateLiveDataRegistration(6, careerTextData);

                    if (careerTextData != null) {
                        // read viewModel.careerText.value
                        careerText = careerTextData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc000080L) != 0) {
                    LiveData<SearchConditionItem> selectedConditionData = null;
                    SearchConditionItem selectedCondition = null;
                    if (viewModel != null) {
                        // read viewModel.selectedCondition
                        selectedConditionData = viewModel.getSelectedCondition();
                    }
                    updateLiveDataRegistration(7, selectedConditionData);

                    if (selectedConditionData != null) {
                        // read viewModel.selectedCondition.value
                        selectedCondition = selectedConditionData.getValue();
                    }

                    // A null LiveData or a null item leaves selectedConditionTitle null, and
                    // itemSix then receives null as its title.
                    if (selectedCondition != null) {
                        // read viewModel.selectedCondition.value.title
                        selectedConditionTitle = selectedCondition.getTitle();
                    }
            }
            if ((dirtyFlags & 0xc000100L) != 0) {
                    LiveData<String> titleTextData = null;
                    if (viewModel != null) {
                        // read viewModel.titleText
                        titleTextData = viewModel.getTitleText();
                    }
                    updateLiveDataRegistration(8, titleTextData);

                    if (titleTextData != null) {
                        // read viewModel.titleText.value
                        titleText = titleTextData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc000400L) != 0) {
                    LiveData<String> dateTextData = null;
                    if (viewModel != null) {
                        // read viewModel.dateText
                        dateTextData = viewModel.getDateText();
                    }
                    updateLiveDataRegistration(10, dateTextData);

                    if (dateTextData != null) {
                        // read viewModel.dateText.value
                        dateText = dateTextData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc001000L) != 0) {
                    LiveData<String> capitalTextData = null;
                    if (viewModel != null) {
                        // read viewModel.capitalText
                        capitalTextData = viewModel.getCapitalText();
                    }
                    updateLiveDataRegistration(12, capitalTextData);

                    if (capitalTextData != null) {
                        // read viewModel.capitalText.value
                        capitalText = capitalTextData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc002000L) != 0) {
                    LiveData<String> interestTextData = null;
                    if (viewModel != null) {
                        // read viewModel.interestText
                        interestTextData = viewModel.getInterestText();
                    }
                    updateLiveDataRegistration(13, interestTextData);

                    if (interestTextData != null) {
                        // read viewModel.interestText.value
                        interestText = interestTextData.getValue();
                    }
            }
            long emptyStateFlags = dirtyFlags & 0xc040000L;
            if (emptyStateFlags != 0) {
                    LiveData<Boolean> emptyStateData = null;
                    if (viewModel != null) {
                        // read viewModel.emptyState
                        emptyStateData = viewModel.getEmptyState();
                    }
                    updateLiveDataRegistration(18, emptyStateData);

                    // A null view model or a null value counts as false, so the hidden case is the
                    // default.
                    boolean emptyState = ViewDataBinding.safeUnbox(emptyStateData != null ? emptyStateData.getValue() : null);
                if(emptyStateFlags != 0) {
                    if(emptyState) {
                            dirtyFlags |= 0x20000000L | 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L | 0x40000000L;
                    }
                }

                    // If emptyState is true, all six views in this group are VISIBLE (0). If it is
                    // false, searchBar's root and scrollContainer become INVISIBLE (4), keeping
                    // their space, while the other four become GONE (8).
                    emptyStateVisibility = emptyState ? 0 : 4;
                    conditionVisibility = emptyState ? 0 : 8;
            }
            if ((dirtyFlags & 0xc100000L) != 0) {
                    LiveData<Boolean> loadingStateData = null;
                    if (viewModel != null) {
                        // read viewModel.loadingState
                        loadingStateData = viewModel.getLoadingState();
                    }
                    updateLiveDataRegistration(20, loadingStateData);

                    // loadingState, sortOrder and searchingState stay boxed, so a null value
                    // reaches searchBar's setters unchanged.
                    if (loadingStateData != null) {
                        // read viewModel.loadingState.value
                        loadingState = loadingStateData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc200000L) != 0) {
                    LiveData<Integer> sortOrderData = null;
                    if (viewModel != null) {
                        // read viewModel.sortOrder
                        sortOrderData = viewModel.getSortOrder();
                    }
                    updateLiveDataRegistration(21, sortOrderData);

                    if (sortOrderData != null) {
                        // read viewModel.sortOrder.value
                        sortOrder = sortOrderData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc800000L) != 0) {
                    LiveData<Boolean> searchingStateData = null;
                    if (viewModel != null) {
                        // read viewModel.searchingState
                        searchingStateData = viewModel.getSearchingState();
                    }
                    updateLiveDataRegistration(23, searchingStateData);

                    if (searchingStateData != null) {
                        // read viewModel.searchingState.value
                        searchingState = searchingStateData.getValue();
                    }
            }
        }
        // the search icon shows only while searchingFlag is set and the search text is not empty
        boolean hasCareerText = false;
        // This runs only when searchingFlag was read as true in this pass. If only bit 0x1
        // changed, the careerText block above was skipped and careerText would still be null here.
        if ((dirtyFlags & 0x2000000000L) != 0) {
                if (viewModel != null) {
                    careerTextData = viewModel.getCareerText();
                }
                updateLiveDataRegistration(6, careerTextData);

                if (careerTextData != null) {
                    careerText = careerTextData.getValue();
                }
                // Only a length above zero counts as text, so null and "" both count as none.
                hasCareerText = (careerText != null ? careerText.length() : 0) > 0;
        }
        int searchIconVisibility = 0;
        long searchIconFlags = dirtyFlags & 0xc000041L;
        if (searchIconFlags != 0) {
                if (!searchingFlag) {
                    hasCareerText = false;
                }
            if(searchIconFlags != 0) {
                if(hasCareerText) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
                // Worked cases: searchingFlag true with careerText "abc" gives 0, so the icon is
                // shown. True with "" or null gives 8. False gives 8 whatever the text.
                searchIconVisibility = hasCareerText ? 0 : 8;
        }
        // batch finished
        if ((dirtyFlags & 0xc000020L) != 0) {
            // setCheckBoxState receives a null CheckState when there is no view model or the
            // LiveData holds no value.
            SearchConditionBindingsKt.setCheckBoxState(this.companyCheckBox, selectionState);
        }
        // This uses the same mask as the emptyState read, so the six visibilities are written only
        // in a pass that computed them.
        if ((dirtyFlags & 0xc040000L) != 0) {
            this.companyCheckBox.setVisibility(conditionVisibility);
            this.searchBar.getRoot().setVisibility(emptyStateVisibility);
            this.conditionContainer.setVisibility(conditionVisibility);
            this.scrollContainer.setVisibility(emptyStateVisibility);
            this.countText.setVisibility(conditionVisibility);
            this.emptyText.setVisibility(conditionVisibility);
        }
        if ((dirtyFlags & 0xc000040L) != 0) {
            // TextViewBindingAdapter.setText does nothing when the text already matches the field.
            // That ends the round trip started by the inverse listener and leaves the cursor where
            // the user put it.
            TextViewBindingAdapter.setText(this.searchInput, careerText);
        }
        // one-time setup after invalidateAll()
        if ((dirtyFlags & 0x8000000L) != 0) {
            // inverseBindingListener is passed as the text-changed inverse listener, with no
            // before, on or after callbacks. On the first pass it is attached after the setText
            // above, so the initial text is not written back.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, inverseBindingListener);
            // The subtitles come from string resources and depend on no data, so they are set only
            // on a full refresh.
            this.listHeader.setSubtitle(getRoot().getResources().getString(R.string.company_search_detail_title_address));
            this.itemOne.setSubtitle(getRoot().getResources().getString(R.string.company_search_detail_title_capital));
            this.itemTwo.setSubtitle(getRoot().getResources().getString(R.string.company_search_detail_title_career));
            this.itemThree.setSubtitle(getRoot().getResources().getString(R.string.company_search_detail_title_date));
            this.itemFour.setSubtitle(getRoot().getResources().getString(R.string.company_search_detail_title_interest));
            this.itemFive.setSubtitle(getRoot().getResources().getString(R.string.company_search_detail_title_sale));
            this.itemSix.setSubtitle(getRoot().getResources().getString(R.string.company_search_detail_title_sort));
            this.itemSeven.setSubtitle(getRoot().getResources().getString(R.string.company_search_detail_title_staff));
            this.itemEight.setSubtitle(getRoot().getResources().getString(R.string.company_search_detail_title_phone));
        }
        if ((dirtyFlags & 0xc000041L) != 0) {
            // This uses the same mask as the searchIconVisibility computation, so it never writes
            // the default 0 left by a skipped computation.
            this.searchIcon.setVisibility(searchIconVisibility);
        }
        if ((dirtyFlags & 0xc800000L) != 0) {
            // searchBar's enabled state, visibility and count come from searchingState,
            // loadingState and sortOrder. Each is written only when its own bit, 0x4000000 or
            // 0x8000000 is set.
            this.searchBar.setEnabled(searchingState);
        }
        if ((dirtyFlags & 0xc100000L) != 0) {
            this.searchBar.setVisible(loadingState);
        }
        if ((dirtyFlags & 0xc200000L) != 0) {
            this.searchBar.setCount(sortOrder);
        }
        // This value needs no view model, so its mask is just the query bit plus the full-refresh
        // bit.
        if ((dirtyFlags & 0x9000000L) != 0) {
            this.listHeader.setTitle(query);
        }
        if ((dirtyFlags & 0xc001000L) != 0) {
            this.itemOne.setTitle(capitalText);
        }
        if ((dirtyFlags & 0xa000000L) != 0) {
            this.itemTwo.setTitle(hint);
        }
        if ((dirtyFlags & 0xc002000L) != 0) {
            this.itemThree.setTitle(interestText);
        }
        if ((dirtyFlags & 0xc000004L) != 0) {
            this.itemFour.setTitle(keywordText);
        }
        if ((dirtyFlags & 0xc000100L) != 0) {
            this.itemFive.setTitle(titleText);
        }
        if ((dirtyFlags & 0xc000080L) != 0) {
            this.itemSix.setTitle(selectedConditionTitle);
        }
        if ((dirtyFlags & 0xc000002L) != 0) {
            this.itemSeven.setTitle(headerText);
        }
        if ((dirtyFlags & 0xc000001L) != 0) {
            // filterLayout and suggestList share one value, so they are always shown or hidden
            // together.
            this.filterLayout.setVisibility(searchingFlagVisibility);
            this.suggestList.setVisibility(searchingFlagVisibility);
        }
        if ((dirtyFlags & 0xc000400L) != 0) {
            this.itemEight.setTitle(dateText);
        }
        // The children run after this binding has set their titles and subtitles, so their own
        // passes apply those values in this same pass.
        ViewDataBinding.executeBindingsOn(this.listHeader);
        ViewDataBinding.executeBindingsOn(this.itemTwo);
        ViewDataBinding.executeBindingsOn(this.itemEight);
        ViewDataBinding.executeBindingsOn(this.itemOne);
        ViewDataBinding.executeBindingsOn(this.itemFive);
        ViewDataBinding.executeBindingsOn(this.itemFour);
        ViewDataBinding.executeBindingsOn(this.itemSeven);
        ViewDataBinding.executeBindingsOn(this.itemThree);
        ViewDataBinding.executeBindingsOn(this.itemSix);
        ViewDataBinding.executeBindingsOn(this.searchBar);
    }
    public void setViewModel(@Nullable Sc02CompanySearchResultViewModel ViewModel) {
        // A new view model sets bit 0x4000000, which every view model mask includes. The next pass
        // therefore reads and registers each LiveData from the new object in place of the old
        // one's. Passing null leaves each value at null or false.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        // 39 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(39);
        super.requestRebind();
    }
}

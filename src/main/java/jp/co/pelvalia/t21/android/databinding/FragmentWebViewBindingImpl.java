/*
 * Binds the web view screen: the title TextView and the icons of two ImageButtons follow three
 * LiveData values of WebViewModel (title, nextEnabled and previousEnabled). setViewModel and the
 * three LiveData callbacks each OR a bit into mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits, then for each mask that matches it re-registers that LiveData's
 * observer, reads the value and writes the view. Bits 0x1, 0x2 and 0x4 track the three LiveData,
 * 0x8 the view model and 0x10 a full invalidate.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.ui.fragment.webview.WebViewModel;
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public class FragmentWebViewBindingImpl extends WebViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These views are found by id. Slots 0 to 3 are the bound views: the container, the title
        // TextView, prevBtn and nextBtn.
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.tool_bar, 5);
        sViewsWithIds.put(R.id.web_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the four bound views at 0 to 3 plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observer slots 0 to 2 for title, nextEnabled and previousEnabled, in the
        // order that onFieldChange switches on.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (CustomToolbar) bindings[5]
            , (android.webkit.WebView) bindings[6]
            );
        this.prevBtn.setTag(null);
        this.nextBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask (0x19, 0x1a and 0x1c), so the pass after this call
                // refreshes the title and both icons.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable WebViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also in all three masks, so a new view model re-reads and re-registers every
            // LiveData, and a null model clears the observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps an observer slot to its dirty bit. An unknown slot returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelNextEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPreviousEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<String> ViewModelTitle, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, marks the title dirty. The next two
        // handlers do the same for bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextEnabled(androidx.lifecycle.MutableLiveData<Boolean> ViewModelNextEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreviousEnabled(androidx.lifecycle.MutableLiveData<Boolean> ViewModelPreviousEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleGetValue = null;
        android.graphics.drawable.Drawable viewModelNextEnabledBooleanBackButtonAndroidDrawableIcnChevronRightBackButtonAndroidDrawableIcnChevronRightGray = null;
        Boolean viewModelPreviousEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        Boolean viewModelNextEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNextEnabled = null;
        android.graphics.drawable.Drawable viewModelPreviousEnabledBooleanForwardButtonAndroidDrawableIcnChevronLeftViewModelPreviousEnabledBooleanForwardButtonAndroidDrawableIcnChevronLeft = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPreviousEnabled = null;
        boolean viewModelNextEnabledBooleanTrue = false;
        boolean viewModelPreviousEnabledBooleanTrue = false;
        jp.co.pelvalia.t21.android.ui.fragment.webview.WebViewModel viewModel = mViewModel;

        // 0x1f is the union of all five bits. The inner masks pick which of the three values to
        // recompute.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1. For example, a title change sets only 0x1: 0x1 & 0x1a and
            // 0x1 & 0x1c are both 0, so neither icon is touched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Slot 0 follows whichever title LiveData the current model returns. Passing
                    // null drops the previous observer.
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }


            // 0x1a = 0x10 | 0x8 | 0x2. A nextEnabled change alone reaches only this block and the
            // prevBtn setter below.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextEnabled
                        viewModelNextEnabled = viewModel.getNextEnabled();
                    }
                    // Slot 1 is re-pointed at the current nextEnabled LiveData on each matching
                    // pass.
                    updateLiveDataRegistration(1, viewModelNextEnabled);


                    if (viewModelNextEnabled != null) {
                        // read viewModel.nextEnabled.getValue()
                        viewModelNextEnabledGetValue = viewModelNextEnabled.getValue();
                    }
                    // read viewModel.nextEnabled.getValue()
                    viewModelNextEnabledBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextEnabledGetValue);
                // 0x20 and 0x40 lie outside the 0x19, 0x1a and 0x1c masks, so they do not change
                // which views are written below.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelNextEnabledBooleanTrue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.nextEnabled.getValue() ? @drawable/icn_chevron_right : @drawable/icn_chevron_right_gray
                    viewModelNextEnabledBooleanBackButtonAndroidDrawableIcnChevronRightBackButtonAndroidDrawableIcnChevronRightGray = ((viewModelNextEnabledBooleanTrue) ? (AppCompatResources.getDrawable(prevBtn.getContext(), R.drawable.icn_chevron_right)) : (AppCompatResources.getDrawable(prevBtn.getContext(), R.drawable.icn_chevron_right_gray)));
            }


            // 0x1c = 0x10 | 0x8 | 0x4. A previousEnabled change alone reaches only this block and
            // the nextBtn setter.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.previousEnabled
                        viewModelPreviousEnabled = viewModel.getPreviousEnabled();
                    }
                    // Slot 2 is re-pointed at the current previousEnabled LiveData. safeUnbox
                    // below turns a missing value into false, which selects the gray icon.
                    updateLiveDataRegistration(2, viewModelPreviousEnabled);


                    if (viewModelPreviousEnabled != null) {
                        // read viewModel.previousEnabled.getValue()
                        viewModelPreviousEnabledGetValue = viewModelPreviousEnabled.getValue();
                    }
                    // read viewModel.previousEnabled.getValue()
                    viewModelPreviousEnabledBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPreviousEnabledGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelPreviousEnabledBooleanTrue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.previousEnabled.getValue() ? @drawable/icn_chevron_left : @drawable/icn_chevron_left_gray
                    viewModelPreviousEnabledBooleanForwardButtonAndroidDrawableIcnChevronLeftViewModelPreviousEnabledBooleanForwardButtonAndroidDrawableIcnChevronLeft = ((viewModelPreviousEnabledBooleanTrue) ? (AppCompatResources.getDrawable(nextBtn.getContext(), R.drawable.icn_chevron_left)) : (AppCompatResources.getDrawable(nextBtn.getContext(), R.drawable.icn_chevron_left_gray)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // prevBtn's icon follows nextEnabled. True gives icn_chevron_right; false or null
            // gives icn_chevron_right_gray.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.prevBtn, viewModelNextEnabledBooleanBackButtonAndroidDrawableIcnChevronRightBackButtonAndroidDrawableIcnChevronRightGray);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // nextBtn's icon follows previousEnabled. True gives icn_chevron_left; false or
            // null gives icn_chevron_left_gray.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.nextBtn, viewModelPreviousEnabledBooleanForwardButtonAndroidDrawableIcnChevronLeftViewModelPreviousEnabledBooleanForwardButtonAndroidDrawableIcnChevronLeft);
        }
        // The title is written from the raw LiveData value, so a null model, LiveData or value
        // passes null to setText.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

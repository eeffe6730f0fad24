/*
 * Concrete binding for a company search result detail screen. It shows a title, a subtitle built
 * from two values and a progress bar, all driven by LiveData on the view model. setModel and the
 * LiveData change callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits, re-registers observers on the LiveData it reads and refreshes only the
 * views whose masks match. Local field ids 0 to 3 stand for caption, title, subtitle and loading,
 * and must agree between updateLiveDataRegistration and onFieldChange.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.ui.fragment.sc04companysearchresultdetail.Sc04CompanySearchResultDetailViewModel;
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;
import jp.co.pelvalia.t21.android.ui.view.ScalePdfView;

public class Sc04CompanySearchResultDetailBinding extends CompanySearchResultDetailBinding {
    
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final TextView mTitleText;
    @NonNull
    private final TextView mSubtitleText;
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 9 are found by id. Slots 0 to 3 (the root, title, subtitle and progress bar) are
     * found through layout tags, which the constructor clears; 10 slots in all.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.tool_bar, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.caption_text_view, 7);
        sViewsWithIds.put(R.id.content_web_view, 8);
        sViewsWithIds.put(R.id.pdf_view, 9);
    }
    
    
    public Sc04CompanySearchResultDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private Sc04CompanySearchResultDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 reserves the four LiveData observer slots that executeBindings
        // registers.
        super(bindingComponent, root, 4
            , (AppBarLayout) bindings[4]
            , (TextView) bindings[7]
            , (WebView) bindings[8]
            , (LinearLayout) bindings[6]
            , (ProgressBar) bindings[3]
            , (ScalePdfView) bindings[9]
            , (CustomToolbar) bindings[5]
            );
        this.progressBar.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTitleText = (TextView) bindings[1];
        this.mTitleText.setTag(null);
        this.mSubtitleText = (TextView) bindings[2];
        this.mSubtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidateAll bit; every mask in executeBindings includes 0x20, so
                // a full pass refreshes all three views.
                mDirtyFlags = 0x20L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeModelCaption((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeModelTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeModelSubtitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeModelLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCaption(androidx.lifecycle.MutableLiveData<String> Model, int fieldId) {
        // Only fieldId 0, meaning the whole object changed, marks the caption bit; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.lifecycle.MutableLiveData<String> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubtitle(androidx.lifecycle.MutableLiveData<String> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoading(androidx.lifecycle.MutableLiveData<Boolean> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    
    /**
     * Stores the view model, marks flag 0x10 and reports property id 39, the id that setVariable
     * routes here. The model bit is in every view mask, so all four LiveData are re-read and
     * re-registered.
     */
    public void setModel(@Nullable Sc04CompanySearchResultDetailViewModel Model) {
        this.mViewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setModel((Sc04CompanySearchResultDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes arriving during this pass set new
        // bits and request another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.pelvalia.t21.android.ui.fragment.sc04companysearchresultdetail.Sc04CompanySearchResultDetailViewModel model = mViewModel;
        String modelSubtitleModelCaption = null;
        String modelTitleGetValue = null;
        int modelLoadingViewVISIBLEViewGONE = 0;

        // 0x3f covers flags 0 to 5, so the reads run for any model or LiveData change.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x35 is caption, subtitle, model or full invalidation. Example: a title change alone
            // sets 0x2, and 0x2 & 0x35 is zero, so caption and subtitle are not re-read.
            if ((dirtyFlags & 0x35L) != 0) {
                LiveData<String> modelCaption = null;
                LiveData<String> modelSubtitle = null;
                if (model != null) {
                    // read model.caption
                    modelCaption = model.getCaption();
                    // read model.subtitle
                    modelSubtitle = model.getSubtitle();
                }
                // Registering under ids 0 and 2 routes later changes to onChangeModelCaption and
                // onChangeModelSubtitle; passing null when the model is null drops the old
                // observer.
                updateLiveDataRegistration(0, modelCaption);
                updateLiveDataRegistration(2, modelSubtitle);

                // The subtitle view shows the subtitle value followed directly by the caption
                // value, with no separator: subtitle "A" and caption "B" give "AB". By Java string
                // concatenation, a null value appears as the text null.
                String modelCaptionGetValue = modelCaption != null ? modelCaption.getValue() : null;
                // read (model.subtitle.getValue()) + (model.caption.getValue())
                modelSubtitleModelCaption = (modelSubtitle != null ? modelSubtitle.getValue() : null) + modelCaptionGetValue;
            }

            // 0x32 is title, model or full invalidation; registration id 1 routes title changes to
            // onChangeModelTitle.
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<String> modelTitle = null;
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
                updateLiveDataRegistration(1, modelTitle);

                if (modelTitle != null) {
                    // read model.title.getValue()
                    modelTitleGetValue = modelTitle.getValue();
                }
            }

            // 0x38 is loading, model or full invalidation.
            long loadingDirtyFlags = dirtyFlags & 0x38L;
            if (loadingDirtyFlags != 0) {
                LiveData<Boolean> modelLoading = null;
                if (model != null) {
                    // read model.loading
                    modelLoading = model.getLoading();
                }
                // Id 3 routes loading changes to onChangeModelLoading. safeUnbox turns a null
                // model, LiveData or value into false, so the progress bar is VISIBLE only when
                // loading holds true and GONE otherwise.
                updateLiveDataRegistration(3, modelLoading);

                // read model.loading.getValue()
                boolean modelLoadingGetValue = safeUnbox(modelLoading != null ? modelLoading.getValue() : null);
                if (loadingDirtyFlags != 0) {
                    if (modelLoadingGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read model.loading ? View.VISIBLE : View.GONE
                modelLoadingViewVISIBLEViewGONE = ((modelLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The view updates use the same masks as the reads above, so a view is set only when its
        // value was just computed; otherwise the local defaults (null and 0) would overwrite it.
        if ((dirtyFlags & 0x38L) != 0) {
            this.progressBar.setVisibility(modelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleText, modelTitleGetValue);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSubtitleText, modelSubtitleModelCaption);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.caption
        flag 1 (0x2L): model.title
        flag 2 (0x4L): model.subtitle
        flag 3 (0x8L): model.loading
        flag 4 (0x10L): model
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): model.loading false
        flag 7 (0x80L): model.loading true
    flag mapping end*/
}

/*
 * Binds the article-detail screen to a checked flag and a Sa21ArticleDetailViewModel, switching
 * theme colours and icons and filling the media metadata, headline and PDF button. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes a snapshot of those bits and recomputes only the affected groups. Bit 0x1 marks
 * progress-bar LiveData, 0x2 media-detail LiveData, 0x4 the checked flag, 0x8 the view model and
 * 0x10 a full invalidation. The LiveData are observed through local field slots 0 and 1, which
 * onFieldChange maps back to those bits.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.List;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.model.api.MediaDetailItemModel;
import jp.co.pelvalia.t21.android.model.api.PdfInfoModel;
import jp.co.pelvalia.t21.android.ui.fragment.sa21articledetail.ArticleDetailThemesKt;
import jp.co.pelvalia.t21.android.ui.fragment.sa21articledetail.Sa21ArticleDetailViewModel;

public class ArticleDetailBindingImpl extends Sa21ArticleDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids with no binding expression to their slots 15–21 in the 22-entry bindings
     * array; the other slots come from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 15);
        sViewsWithIds.put(R.id.sv_content, 16);
        sViewsWithIds.put(R.id.content_web_view, 17);
        sViewsWithIds.put(R.id.view_gang, 18);
        sViewsWithIds.put(R.id.button_later_view, 19);
        sViewsWithIds.put(R.id.im_later_view, 20);
        sViewsWithIds.put(R.id.snack_bottom, 21);
    }
    /**
     * Pending-change bitmask, guarded by synchronized(this); starting at all ones means there is
     * something to bind before invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.ImageView backIcon;
    /**
     * Views kept only by this subclass; the parent binding class does not expose them.
     */
    private final android.widget.TextView countLabel;
    private final android.widget.TextView printedDateView;
    private final android.widget.TextView mediaNameView;
    private final android.widget.TextView pageRangeView;
    private final android.widget.TextView characterCountView;

    public ArticleDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Scans the inflated hierarchy once into 22 slots, then hands the array to the private
        // constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ArticleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two local observable fields, the progress-bar and media-detail LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.webkit.WebView) bindings[17]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (jp.co.pelvalia.t21.android.ui.view.CustomToolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[18]
            );
        // Clears the binding tags that mapBindings used to find these views, so the views carry no
        // leftover tag values.
        this.headerImage.setTag(null);
        this.buttonPdf.setTag(null);
        this.clBottom.setTag(null);
        this.contentLayout.setTag(null);
        this.frameLayout.setTag(null);
        this.titleText.setTag(null);
        this.backIcon = (android.widget.ImageView) bindings[13];
        this.backIcon.setTag(null);
        this.countLabel = (android.widget.TextView) bindings[14];
        this.countLabel.setTag(null);
        this.printedDateView = (android.widget.TextView) bindings[5];
        this.printedDateView.setTag(null);
        this.mediaNameView = (android.widget.TextView) bindings[6];
        this.mediaNameView.setTag(null);
        this.pageRangeView = (android.widget.TextView) bindings[7];
        this.pageRangeView.setTag(null);
        this.characterCountView = (android.widget.TextView) bindings[8];
        this.characterCountView.setTag(null);
        this.toolbar.setTag(null);
        this.tvHeadline.setTag(null);
        this.tvScrollHeadline.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it schedules touches
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-invalidation bit 0x10, which is part of
                // every mask checked in executeBindings, so every group is recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits set by a LiveData change that has not yet
            // been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids 13 and 39 match the ids sent to notifyPropertyChanged by the two setters;
        // any other id leaves the binding unchanged and returns false.
        if (13 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (39 == variableId) {
            setViewModel((jp.co.pelvalia.t21.android.ui.fragment.sa21articledetail.Sa21ArticleDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(java.lang.Boolean Checked) {
        // Stores the value before raising bit 0x4 under the lock, so the next executeBindings
        // reads the new flag.
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setViewModel(jp.co.pelvalia.t21.android.ui.fragment.sa21articledetail.Sa21ArticleDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets bit 0x8, which falls in both the 0x19 and 0x1a masks, so both
            // LiveData sources are looked up again and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the indices passed to updateLiveDataRegistration; returning true
        // makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBooleanLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDetailLiveData((androidx.lifecycle.MutableLiveData<jp.co.pelvalia.t21.android.model.api.MediaDetailItemModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBooleanLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BooleanLiveData, int fieldId) {
        // Only field id 0 is treated as a change of the LiveData value; any other id reports no
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailLiveData(androidx.lifecycle.MutableLiveData<jp.co.pelvalia.t21.android.model.api.MediaDetailItemModel> DetailLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; changes that arrive during binding set
        // fresh bits and lead to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean checked = mChecked;
        Sa21ArticleDetailViewModel viewModel = mViewModel;
        boolean checkedValue = false;
        Drawable backDrawable = null;
        int backIconTint = 0;
        String printedDate = null;
        String mediaName = null;
        String pageFromTo = null;
        String characterCountText = null;
        String headline = null;
        int frameLayoutVisibility = 0;
        int printedDateVisibility = 0;
        int mediaNameVisibility = 0;
        int pageRangeVisibility = 0;
        int characterCountVisibility = 0;
        int rightLayoutVisibility = 0;

        // Mask 0x14 is the checked bit plus full invalidation; a null checked value unboxes to
        // false and selects the default theme.
        if ((dirtyFlags & 0x14L) != 0) {
            checkedValue = safeUnbox(checked);
            if ((dirtyFlags & 0x14L) != 0) {
                if (checkedValue) {
                    // These higher bits only record which branch was taken in the local copy; no
                    // mask checked in this method includes them.
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x80000L;
                }
            }
            // With checked true the back icon is icn_back_white tinted white, otherwise icn_back
            // tinted primaryDarkColor.
            backDrawable = AppCompatResources.getDrawable(headerImage.getContext(),
                    checkedValue ? R.drawable.icn_back_white : R.drawable.icn_back);
            backIconTint = getColorFromResource(backIcon,
                    checkedValue ? R.color.white : R.color.primaryDarkColor);
        }

        // Mask 0x1b covers both LiveData bits, the view-model bit and full invalidation, so either
        // inner block can run alone.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData progressBarLiveData = null;
                if (viewModel != null) {
                    progressBarLiveData = viewModel.getWebviewProgressBar();
                }
                // Re-registers slot 0 on each pass so that a replaced view model's LiveData is the
                // one observed; a null view model leaves null here.
                updateLiveDataRegistration(0, progressBarLiveData);
                // A missing view model, LiveData or value unboxes to false, so the progress frame
                // ends up GONE.
                boolean progressBarShown = safeUnbox(progressBarLiveData != null ? (java.lang.Boolean) progressBarLiveData.getValue() : null);
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= progressBarShown ? 0x100L : 0x80L;
                }
                frameLayoutVisibility = progressBarShown ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData mediaDetailLiveData = null;
                if (viewModel != null) {
                    mediaDetailLiveData = viewModel.getMediaDetail();
                }
                // Registers the media-detail LiveData in slot 1, which makes later value changes
                // arrive as bit 0x2.
                updateLiveDataRegistration(1, mediaDetailLiveData);
                MediaDetailItemModel mediaDetail = null;
                if (mediaDetailLiveData != null) {
                    mediaDetail = (MediaDetailItemModel) mediaDetailLiveData.getValue();
                }
                List<PdfInfoModel> pdf = null;
                String characterCount = null;
                // When the detail is null, every string stays null and pdf stays null, so every
                // metadata view below is hidden and the PDF button becomes invisible.
                if (mediaDetail != null) {
                    printedDate = mediaDetail.getPrintedDate();
                    headline = mediaDetail.getHeadline();
                    pdf = mediaDetail.getPdf();
                    pageFromTo = mediaDetail.getPageFromTo();
                    characterCount = mediaDetail.getCharacterCount();
                    mediaName = mediaDetail.getMediaName();
                }
                boolean printedDateIsNull = printedDate == null;
                boolean pageFromToIsNull = pageFromTo == null;
                boolean characterCountIsNull = characterCount == null;
                // Concatenation runs even for a null count, giving text that begins with "null";
                // that view is then hidden by characterCountVisibility.
                characterCountText = characterCount + characterCountView.getResources().getString(R.string.text_num);
                boolean mediaNameIsNull = mediaName == null;

                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= printedDateIsNull ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= pageFromToIsNull ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= characterCountIsNull ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= mediaNameIsNull ? 0x400L : 0x200L;
                }

                int pdfCount = 0;
                if (pdf != null) {
                    pdfCount = pdf.size();
                }
                // Each metadata field hides its own view when null, so, for example, a detail with
                // a printed date but no page range shows only the date.
                printedDateVisibility = printedDateIsNull ? View.GONE : View.VISIBLE;
                pageRangeVisibility = pageFromToIsNull ? View.GONE : View.VISIBLE;
                characterCountVisibility = characterCountIsNull ? View.GONE : View.VISIBLE;
                mediaNameVisibility = mediaNameIsNull ? View.GONE : View.VISIBLE;

                boolean hasPdf = pdfCount > 0;
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= hasPdf ? 0x4000L : 0x2000L;
                }
                // INVISIBLE rather than GONE keeps the button's space in the layout; for example,
                // a pdf list of size 2 gives VISIBLE, and an empty list or null gives INVISIBLE.
                rightLayoutVisibility = hasPdf ? View.VISIBLE : View.INVISIBLE;
            }
        }

        // Each apply block uses the same mask as its compute block, so views are written only when
        // their values were recomputed and not with the zero or null defaults.
        if ((dirtyFlags & 0x14L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.headerImage, backDrawable);
            ArticleDetailThemesKt.setViewThemeBackground(this.clBottom, checkedValue);
            ArticleDetailThemesKt.setViewPrimaryBackground(this.contentLayout, checkedValue);
            ArticleDetailThemesKt.setViewPrimaryBackground(this.frameLayout, checkedValue);
            ArticleDetailThemesKt.setTextThemeColor(this.titleText, checkedValue);
            ArticleDetailThemesKt.setTextThemeColor(this.countLabel, checkedValue);
            ArticleDetailThemesKt.setToolbarThemeBackground(this.toolbar, checkedValue);
            ArticleDetailThemesKt.setTextPrimaryColor(this.tvHeadline, checkedValue);
            ArticleDetailThemesKt.setTextPrimaryColor(this.tvScrollHeadline, checkedValue);
            // setImageTintList exists only from API 21, so older devices keep the icon's untinted
            // colour.
            if (getBuildSdkInt() >= 21) {
                this.backIcon.setImageTintList(Converters.convertColorToColorStateList(backIconTint));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.buttonPdf.setVisibility(rightLayoutVisibility);
            TextViewBindingAdapter.setText(this.printedDateView, printedDate);
            this.printedDateView.setVisibility(printedDateVisibility);
            TextViewBindingAdapter.setText(this.mediaNameView, mediaName);
            this.mediaNameView.setVisibility(mediaNameVisibility);
            TextViewBindingAdapter.setText(this.pageRangeView, pageFromTo);
            this.pageRangeView.setVisibility(pageRangeVisibility);
            TextViewBindingAdapter.setText(this.characterCountView, characterCountText);
            this.characterCountView.setVisibility(characterCountVisibility);
            TextViewBindingAdapter.setText(this.tvHeadline, headline);
            // Both headline views receive the same text.
            TextViewBindingAdapter.setText(this.tvScrollHeadline, headline);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.frameLayout.setVisibility(frameLayoutVisibility);
        }
    }
}

/*
 * Concrete data binding for the article PDF detail screen that keeps one container's visibility in
 * step with the view model's PDF-price LiveData. The constructor resolves views through
 * mapBindings, hands them to ArticleDetailPdfBinding, then calls invalidateAll to schedule a first
 * pass. setModel, invalidateAll and LiveData changes each set a bit in dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads the LiveData,
 * registers it as observed slot 0, and sets frameRoot to VISIBLE or GONE.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.ui.fragment.articledetailpdf.ArticleDetailPdfViewModel;
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;
import jp.co.pelvalia.t21.android.ui.view.ScalePdfView;

public class ArticleDetailPdfBinding2 extends ArticleDetailPdfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps layout ids to slots of the bindings array read in the private constructor. Slots 0
        // and 1 (root and frameRoot) are not listed; they are the views carrying binding tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appbar, 2);
        viewsWithIds.put(R.id.tool_bar, 3);
        viewsWithIds.put(R.id.pdf_view, 4);
        viewsWithIds.put(R.id.view_gang, 5);
        viewsWithIds.put(R.id.cl_bottom, 6);
        viewsWithIds.put(R.id.button_bottom_back, 7);
        viewsWithIds.put(R.id.open_outside_text_view, 8);
    }

    /**
     * Pending-work bits: 0x1 means the LiveData changed, 0x2 means a new model was set, and 0x4
     * means a full rebind was requested. It starts at -1 (every bit) until the constructor's
     * invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ArticleDetailPdfBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array size: the root, frameRoot and the seven listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private ArticleDetailPdfBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, used by the pdfPriceVisible LiveData. Each cast index must match
        // the slot given in viewsWithIds.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (FrameLayout) bindings[1]
                , (TextView) bindings[8]
                , (ScalePdfView) bindings[4]
                , (CustomToolbar) bindings[3]
                , (View) bindings[5]);
        this.frameRoot.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // A first pass runs even before any model is set; with a null model the container becomes
        // GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone already forces the whole recompute.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 39 is the model; any other id is ignored and reported as not set.
        if (39 == variableId) {
            setModel((ArticleDetailPdfViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable ArticleDetailPdfViewModel Model) {
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Property observers of id 39 are notified before the rebind that re-reads the new model's
        // LiveData.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the LiveData registered in executeBindings and is the only
                // slot.
                return onBooleanChanged((MutableLiveData<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onBooleanChanged(MutableLiveData<Boolean> Boolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing in one locked step means a change arriving mid-pass sets fresh bits
        // for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ArticleDetailPdfViewModel model = this.model;
        int modelPdfPriceVisibleViewVISIBLEModelPdfPriceVisibleViewGONE = 0;
        boolean modelPdfPriceVisibleGetValue = false;
        LiveData<Boolean> modelPdfPriceVisible = null;

        // Any of the three bits forces recomputation. For example, after setModel the flags are
        // 0x2, and 0x2 & 0x7 = 2, so the branch runs.
        if ((dirtyFlags & 0x7L) != 0) {

            if (model != null) {
                modelPdfPriceVisible = model.getPdfPriceVisible();
            }
            // Slot 0 now tracks the current LiveData, so its later value changes come back through
            // onFieldChange with local id 0.
            updateLiveDataRegistration(0, modelPdfPriceVisible);

            if (modelPdfPriceVisible != null) {
                // safeUnbox turns a null value into false.
                modelPdfPriceVisibleGetValue = ViewDataBinding.safeUnbox(modelPdfPriceVisible.getValue());
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelPdfPriceVisibleGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // Example: a value of true gives View.VISIBLE, while false, a null value or a null
                // model gives View.GONE.
                modelPdfPriceVisibleViewVISIBLEModelPdfPriceVisibleViewGONE = ((modelPdfPriceVisibleGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.frameRoot.setVisibility(modelPdfPriceVisibleViewVISIBLEModelPdfPriceVisibleViewGONE);
        }
    }
}

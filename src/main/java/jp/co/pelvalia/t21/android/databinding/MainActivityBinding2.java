/*
 * Binds the main screen layout whose root is a SlideMenuLayout, with three included layouts as
 * child bindings beside a bottom navigation bar, a fragment host and a coordinator layout. The
 * public constructor maps eight slots, and the private one hands them to MainActivityBinding and
 * links the children. From then on every invalidate, pending check, lifecycle owner change and
 * execute call is passed on to the three children. Its own dirty word only records that the
 * binding or a child changed; this class writes no view values itself.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import jp.co.pelvalia.t21.android.R;
import jp.co.pelvalia.t21.android.ui.view.SlideMenuLayout;

public class MainActivityBinding2 extends MainActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 is the slot count; setIncludes(i, ...) tells mapBindings which include tags sit inside
        // slot i and which slots their bindings fill: one under the root (slot 0) goes to slot 2,
        // and two under slot 1 go to slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"layout_main_menu"}
            , new int[] {2}
            , new int[] {R.layout.layout_main_menu});
        sIncludes.setIncludes(1
            , new String[] {"selecting_layout", "delete_article_selecting_layout"}
            , new int[] {3, 4}
            , new int[] {R.layout.selecting_layout
                , R.layout.delete_article_selecting_layout});
        // Plain views with ids but no binding of their own take slots 5 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_host_fragment_container, 5);
        sViewsWithIds.put(R.id.bottom_nav_view, 6);
        sViewsWithIds.put(R.id.coordinator_layout, 7);
    }

    public MainActivityBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one per child binding, matching the three cases of onFieldChange.
        super(bindingComponent, root, 3
            , (BottomNavigationView) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (CoordinatorLayout) bindings[7]
            , (LinearFrameBinding) bindings[4]
            , (SearchSummaryBinding) bindings[2]
            , (FragmentContainerView) bindings[5]
            , (ReadLaterLayoutBinding) bindings[3]
            , (SlideMenuLayout) bindings[0]
            );
        this.constraintLayout.setTag(null);
        // Links each child to this binding as its container.
        setContainedBinding(this.deleteArticleSelectingLayout);
        setContainedBinding(this.selectingLayout);
        setContainedBinding(this.readLaterLayout);
        this.slideMenu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 drops the all-ones start value and any child bits; each child is
                // then invalidated as well, so a full rebind reaches every included layout.
                mDirtyFlags = 0x8L;
        }
        selectingLayout.invalidateAll();
        readLaterLayout.invalidateAll();
        deleteArticleSelectingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this word has any bit set or if any of the three children still has work; the
        // first match returns early.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (selectingLayout.hasPendingBindings()) {
            return true;
        }
        if (readLaterLayout.hasPendingBindings()) {
            return true;
        }
        if (deleteArticleSelectingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 lead to flags 0x1, 0x2 and 0x4 in the handlers below; any other
        // id sets nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeReadLaterLayout((ReadLaterLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSelectingLayout((SearchSummaryBinding) object, fieldId);
            case 2 :
                return onChangeDeleteArticleSelectingLayout((LinearFrameBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReadLaterLayout(ReadLaterLayoutBinding ReadLaterLayout, int fieldId) {
        // Field id 0 means the whole child changed; any other property id is ignored and returns
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectingLayout(SearchSummaryBinding SelectingLayout, int fieldId) {
        // Same rule as above, recorded in bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeleteArticleSelectingLayout(LinearFrameBinding DeleteArticleSelectingLayout, int fieldId) {
        // Same rule as above, recorded in bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on to each child as well, so LiveData in the included layouts follow
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        selectingLayout.setLifecycleOwner(lifecycleOwner);
        readLaterLayout.setLifecycleOwner(lifecycleOwner);
        deleteArticleSelectingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Flags are zeroed first, then each child runs its own pending bindings within the same
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(selectingLayout);
        ViewDataBinding.executeBindingsOn(readLaterLayout);
        ViewDataBinding.executeBindingsOn(deleteArticleSelectingLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): readLaterLayout
        flag 1 (0x2L): selectingLayout
        flag 2 (0x4L): deleteArticleSelectingLayout
        flag 3 (0x8L): null
    flag mapping end*/
}

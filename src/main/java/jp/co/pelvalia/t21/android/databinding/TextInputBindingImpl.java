/*
 * Two-way binds a String to an EditText inside a FrameLayout. setText stores the value, marks bit
 * 1 and requests a rebind. executeBindings then pushes the value into the EditText. On a full
 * invalidation (bit 2), which the constructor starts, it also attaches a watcher whose onChange
 * feeds the edited text back through setText.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * バインデングクラスインプリメンテーション
 */
public class TextInputBindingImpl extends TextInputBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout frame;
    // バインデングチェック用フラグ
    private long dirtyFlags;
    // テキストウォッチャー
    private InverseBindingListener textWatcher;

    public TextInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the FrameLayout root at 0 and the EditText at 1; there are no includes or
        // ID-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes,
                sViewsWithIds));
    }

    private TextInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[1]);
        // テキストウォッチャーのオブジェクト生成
        this.textWatcher = (InverseBindingListener) (new InverseBindingListener() {
            @Override
            public void onChange() {
                // Feeds the EditText's current text to setText, which schedules another pass.
                // TextViewBindingAdapter.setText skips the write when the text is unchanged, so an
                // edit does not loop.
                String text = TextViewBindingAdapter.getTextString(TextInputBindingImpl.this.editText);
                TextInputBindingImpl unwrap = TextInputBindingImpl.this;
                String oldValue = unwrap.mText;
                if (unwrap != null) {
                    unwrap.setText(text);
                }

            }
        });
        // All bits are set until invalidateAll narrows them to 2 at the end of the constructor.
        this.dirtyFlags = -1L;
        this.editText.setTag((Object) null);
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 33 is the same id setText announces through notifyPropertyChanged.
        if (33 == variableId) {
            this.setText((String) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setText(String text) {
        this.mText = text;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(33);
        super.requestRebind();

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String text = this.mText;
        // 3 = 1|2: the text is written after setText or a full invalidation.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.editText, text);
        }
        // The watcher is attached only on a full invalidation, not on each text change.
        if ((dirtyFlags & 2L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.editText,
                    (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null, this.textWatcher);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}

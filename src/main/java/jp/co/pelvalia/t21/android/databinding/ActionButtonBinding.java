package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * The flags and count are boxed, so each stays null until its setter stores a value.
 */
public abstract class ActionButtonBinding extends ViewDataBinding {

    // ボタンwidget
    public final Button searchButton;

    // カウントテキストwidget
    public final AppCompatTextView textView2;

    // 有効フラグ
    protected Boolean enabled;

    // 表示フラグ
    protected Boolean visible;

    // カウント値
    protected Integer count;

    /**
     * コンストラクタ
     */
    protected ActionButtonBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Button searchButton,
            AppCompatTextView textView2,
            TextView labelText) {
        // Only searchButton and textView2 are kept as fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchButton = searchButton;
        this.textView2 = textView2;
    }

    /**
     *  有効フラグセット関数
     * @param enabled 有効フラグ
     */
    public abstract void setEnabled(Boolean enabled);

    /**
     *  表示フラグセット関数
     * @param visible 表示フラグ
     */
    public abstract void setVisible(Boolean visible);

    /**
     * カウント値セット関数
     * @param count カウント値
     */
    public abstract void setCount(Integer count);

}

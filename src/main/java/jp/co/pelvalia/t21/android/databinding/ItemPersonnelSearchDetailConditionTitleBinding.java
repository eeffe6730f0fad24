/*
 * Abstract binding for a condition title item that holds one title String and inflates its layout
 * through the data binding helpers. The three-argument inflate passes the default component to the
 * four-argument one, which calls inflateInternal on the item layout. Only subclasses or this
 * package can write title, and getTitle reads it back.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.pelvalia.t21.android.R;

public abstract class ItemPersonnelSearchDetailConditionTitleBinding extends ViewDataBinding {

    // 条件セクションタイトル
    protected String title;

    /**
     * コンストラクター
     */
    protected ItemPersonnelSearchDetailConditionTitleBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * 親あり動的生成関数
     * @param inflater レイアウトインフレータオブジェクト
     * @param parent 親オブジェクト
     * @param attachToParent 親フラグ
     *
     * @return 生成したバインディング
     */
    public static ItemPersonnelSearchDetailConditionTitleBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPersonnelSearchDetailConditionTitleBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, Object component) {
        return inflateInternal(inflater, R.layout.item_personnel_search_detail_condition_title, parent,
                attachToParent, component);
    }

    /**
     * タイトルセット関数
     * @param title タイトル
     */
    public String getTitle() {
        // Returns null until something sets title; setTitle is left to subclasses.
        return title;
    }

    public abstract void setTitle(String title);

}

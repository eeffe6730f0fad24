/*
 * Abstract binding for a search-history row. It exposes two ImageViews and a body TextView as
 * public fields, and keeps a title and a selected flag in protected fields. Subclasses implement
 * the abstract setters, and callers read the values back through the getters.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchHistoryBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final ImageView icon;
    public final TextView body;
    protected Boolean mSelected;
    protected String mTitle;

    /**
     * Parameters come in the order imageView, body, icon, which differs from the field order, so
     * callers must pass the second ImageView last.
     */
    protected ItemSearchHistoryBinding(final Object bindingComponent, final View root, final int localFieldCount, final ImageView imageView, final TextView body, final ImageView icon) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.body = body;
        this.icon = icon;
    }

    public String getTitle() {
        return mTitle;
    }

    public Boolean getChecked() {
        return mSelected;
    }

    public abstract void setTitle(final String title);

    public abstract void setChecked(final Boolean checked);
}

/*
 * Abstract binding for a two-line text layout, holding a title and subtitle string with public
 * root, title and subtitle views.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding2 extends ViewDataBinding {
    /**
     * Backing values for the getters; the subclass's setters store into them.
     */
    protected String mTitle;
    protected String mSubtitle;

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;

    protected TextPairBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Abstract, so the concrete binding can store the value and schedule its own rebind.
     */
    public abstract void setTitle(String Title);

    /**
     * Returns the last value stored by the concrete setter, or null if it was never set.
     */
    public String getTitle() {
        return mTitle;
    }
    public abstract void setSubtitle(String Subtitle);

    public String getSubtitle() {
        return mSubtitle;
    }
}

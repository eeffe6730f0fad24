/*
 * Abstract data binding for a read-later layout with no bindable variables. Its constructor stores
 * four views, quiteSelectingImage, the background view, the read-later text and the root frame, as
 * public final fields that callers use directly.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ReadLaterLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView quiteSelectingImage;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final TextView readLaterText;
    @NonNull
    public final FrameLayout rootFrame;

    protected ReadLaterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView quiteSelectingImage, View backgroundView, TextView readLaterText, FrameLayout rootFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.quiteSelectingImage = quiteSelectingImage;
        this.backgroundView = backgroundView;
        this.readLaterText = readLaterText;
        this.rootFrame = rootFrame;
    }
}

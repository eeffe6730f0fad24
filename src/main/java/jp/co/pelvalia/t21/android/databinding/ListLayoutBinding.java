/*
 * Abstract binding base for a list layout. Its constructor receives the layout's views but stores
 * none of them, and passes only the binding component, root and local-field count to
 * ViewDataBinding.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLayoutBinding extends ViewDataBinding {
    /**
     * Only the first three arguments are used; the nineteen view arguments are dropped, so this
     * class gives no access to those views.
     */
    protected ListLayoutBinding(final Object bindingComponent, final View root, final int localFieldCount, final ImageView imageView, final TextView textView, final TextView textView2, final ConstraintLayout constraintLayout, final TextView textView3, final ConstraintLayout constraintLayout2, final AppCompatCheckBox appCompatCheckBox, final ConstraintLayout constraintLayout3, final ConstraintLayout constraintLayout4, final TextView textView4, final TextView textView5, final TextView textView6, final TextView textView7, final TextView textView8, final TextView textView9, final RecyclerView recyclerView, final TextView textView10, final TextView textView11, final TextView textView12) {
        super(bindingComponent, root, localFieldCount);
    }
}

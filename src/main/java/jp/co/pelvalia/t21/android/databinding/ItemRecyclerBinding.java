package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract base for four views. headerView may be null, and the other three are required.
 */
public abstract class ItemRecyclerBinding extends ViewDataBinding {
    @Nullable
    public final View headerView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView subtitleTextView;

    /**
     * The views are final and assigned once here, so later code cannot swap them.
     */
    protected ItemRecyclerBinding(Object _bindingComponent, View v, int localFieldCount,
                                  View headerView, RecyclerView recyclerView, TextView titleTextView, TextView subtitleTextView) {
        super(_bindingComponent, v, localFieldCount);
        this.headerView = headerView;
        this.recyclerView = recyclerView;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
    }
}

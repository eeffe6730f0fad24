/*
 * Gives a list item layout its view references: the concrete subclass passes the four views it
 * finds, and the constructor stores each one as a public final field after ViewDataBinding has
 * received the component, root and observed-field count.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract base for four views. availability may be null, and the other three are required.
 */
public abstract class ItemRecyclerBinding extends ViewDataBinding {
    @Nullable
    public final View availability;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvStartDate;

    protected ItemRecyclerBinding(Object _bindingComponent, View v, int localFieldCount,
                                  View availability, RecyclerView recyclerView, TextView tvEndDate, TextView tvStartDate) {
        // localFieldCount is how many observables the subclass watches; this class keeps no other
        // state.
        super(_bindingComponent, v, localFieldCount);
        this.availability = availability;
        this.recyclerView = recyclerView;
        this.tvEndDate = tvEndDate;
        this.tvStartDate = tvStartDate;
    }
}

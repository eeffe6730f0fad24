/*
 * Abstract binding base for a news add-to screen. It keeps the title, subtitle and time TextViews
 * as public fields and declares a view-model field for subclasses.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pelvalia.t21.android.ui.fragment.hf21newsaddto.Hf21NewsAddtoViewModel;
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar;

public abstract class NewsAddtoBaseBinding extends ViewDataBinding {
    /**
     * Nothing in this class assigns viewModel.
     */
    protected Hf21NewsAddtoViewModel viewModel;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final TextView subtitleTextView;
    @NonNull
    public final TextView timeTextView;


  /**
   * Only the three TextViews are stored. The AppBarLayout and CustomToolbar arguments are not kept
   * as fields here.
   */
  protected NewsAddtoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView titleTextView, TextView subtitleTextView,
      TextView timeTextView, CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
    this.timeTextView = timeTextView;
  }
}

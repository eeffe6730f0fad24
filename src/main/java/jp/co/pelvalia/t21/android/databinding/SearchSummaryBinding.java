/*
 * Abstract base for a search-summary layout binding that keeps references to a title text view and
 * a summary container.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SearchSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView freeWordTitle;
  @NonNull
  public final LinearLayout summaryLayout;

  /**
   * Takes nine views but stores only freeWordTitle and summaryLayout; the other arguments are not
   * kept by this class.
   */
  protected SearchSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView freeWordTitle, LinearLayout layoutGenre, LinearLayout layoutRead,
      LinearLayout layoutTarget, LinearLayout layoutTarget2, LinearLayout layoutTarget3,
      LinearLayout summaryLayout, TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeWordTitle = freeWordTitle;
    this.summaryLayout = summaryLayout;
  }
}

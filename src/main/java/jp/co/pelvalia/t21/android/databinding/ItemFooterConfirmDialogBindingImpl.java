/*
 * Binds the footer of a confirm dialog list by formatting a footer text variable into the
 * load_more_text string resource and showing the result in messageText. The progress bar and inner
 * layout are only looked up. setFooterText and invalidateAll each set a bit in dirtyFlags and
 * request a rebind. executeBindings copies and clears the bits under the lock, then formats and
 * writes the text.
 */
package jp.co.pelvalia.t21.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.pelvalia.t21.android.R;

public class ItemFooterConfirmDialogBindingImpl extends ConfirmDialogFooterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts EMPTY_INCLUDE =
      null;
  /**
   * Maps ids to slots 2 and 3. The root at slot 0 and messageText at slot 1 are found by tag
   * instead.
   */
  private static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.footer_progress_bar, 2);
    VIEW_IDS.put(R.id.footer_confirm_dialog_layout, 3);
  }

  /**
   * The initial value -1 sets every bit, so pending work is reported from the start. The
   * constructor's invalidateAll then narrows it to 0x2.
   */
  private long dirtyFlags = -1;
  @NonNull
  private final LinearLayout rootLayout;

  public ItemFooterConfirmDialogBindingImpl(DataBindingComponent component, @NonNull View root) {
    this(component, root, mapBindings(component, root, 4, EMPTY_INCLUDE, VIEW_IDS));
  }
  private ItemFooterConfirmDialogBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0
        , (LinearLayout) bindings[3]
        , (ProgressBar) bindings[2]
        , (TextView) bindings[1]
        );
    this.messageText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-refresh bit; setFooterText uses 0x1, and executeBindings tests both
      // together with 0x3.
      dirtyFlags = 0x2L;
    }

    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 24 is the id that setFooterText reports. Any other id returns false.
      if (24 == variableId) {
        setFooterText((java.lang.String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setFooterText(@Nullable java.lang.String footerText) {
    this.footerText = footerText;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String loadMoreText = null;
    java.lang.String footerText = this.footerText;

    if ((dirtyFlags & 0x3L) != 0) {
        // The string is formatted whenever either bit is set, with footerText as the format
        // argument even if it is null. A full refresh therefore re-formats with whatever text is
        // current.
        loadMoreText = messageText.getResources().getString(R.string.load_more_text, footerText);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(messageText, loadMoreText);
    }
  }
}

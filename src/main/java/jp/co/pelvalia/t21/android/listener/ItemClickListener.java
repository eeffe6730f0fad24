/*
 * Forwards each click to an OnItemClickCallback with the clicked view.
 */
package jp.co.pelvalia.t21.android.listener;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
  final OnItemClickCallback callback;
  final int position;

  /**
   * The position is fixed here, so clicks report this value.
   */
  public ItemClickListener(OnItemClickCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    callback.onItemClick(position, view);
  }

  public interface OnItemClickCallback {
    void onItemClick(int position, View view);
  }
}

/*
 * Singleton with the id, user_id and key_body column names, the first three of ReadLaterColumns.
 */
package jp.co.pelvalia.t21.android.manager.migrations;

public final class ReadLaterKeyColumns {
  public static final ReadLaterKeyColumns INSTANCE = new ReadLaterKeyColumns();
  private static final String[] COLUMNS = {
          "id",
          "user_id",
          "key_body",
  };
  private ReadLaterKeyColumns() {
  }
  /**
   * Returns the shared array, not a copy.
   */
  public final String[] getColumns(){
    return COLUMNS;
  }
}

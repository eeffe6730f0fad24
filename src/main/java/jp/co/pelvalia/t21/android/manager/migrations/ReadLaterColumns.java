/*
 * Holds a singleton with a fixed list of six ReadLaterTable column names, leaving out record_time.
 */
package jp.co.pelvalia.t21.android.manager.migrations;

public final class ReadLaterColumns {
    public static final ReadLaterColumns INSTANCE = new ReadLaterColumns();
    private static final String[] COLUMNS = {
            "id",
            "user_id",
            "key_body",
            "head_line",
            "api_type",
            "detail",
    };
    private ReadLaterColumns() {
    }
    /**
     * Returns the shared array itself, so a change made by one caller is seen by every caller.
     */
    public final String[] getColumns(){
        return COLUMNS;
    }
}

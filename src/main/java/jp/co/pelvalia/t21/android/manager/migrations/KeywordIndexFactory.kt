package jp.co.pelvalia.t21.android.manager.migrations

/**
 * Object to produce the keyword index since this call takes a table name but always have the column "keyword"
 */
internal object KeywordIndexFactory : (String?) -> String {
    /**
     * Every search history table gets a unique index on its keyword column.
     */
    override fun invoke(tableName: String?): String = AppMigrator.buildUniqueIndexSql(tableName, "keyword")
}

package jp.co.pelvalia.t21.android.ui.fragment.km01clipping.adapter

/**
 * One page of the clipping tabs, passed between fragments as JSON.
 *
 * [type] is "type_read_later" or "type_folder". For read later, [childTabModel] is
 * "sub_type_read_later" or "sub_type_print_later"; for a folder it is the folder or bookmark
 * JSON, or "sub_type_saved_prefix_" plus the folder id for the saved-articles page.
 */
data class Type(
    val type: String,
    val childTabModel: String = ""
) {
    companion object {
        fun typeReadLater() = Type("type_read_later", "sub_type_read_later")

        fun typePrint() = Type("type_read_later", "sub_type_print_later")

        fun newEntry(json: String) = Type("type_folder", json)

        fun typeSaved(folderId: String) = Type("type_folder", "sub_type_saved_prefix_$folderId")

        /** The read-later page, used when no type was passed. */
        fun default() = typeReadLater()
    }
}

package jp.co.pelvalia.t21.android.model.api

/**
 * The user's clip folders, each with its first bookmarks.
 */
data class MyFolderListDisplayModel(
    val myfolder: MyfolderModel? = null
) {

    data class MyfolderModel(
        val myfolderList: List<MyfolderListEntryModel>? = null
    ) {

        /** One folder; nextBkNumber is where its next bookmark page starts. */
        data class MyfolderListEntryModel(
            val folderId: String? = null,
            val folderName: String? = null,
            val nextBkNumber: String? = null,
            val bookMarkElement: List<BookMarkElementModel>? = null
        )
    }
}

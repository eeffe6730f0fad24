package jp.co.pelvalia.t21.android.model.api

/**
 * A further page of one folder's bookmarks.
 */
data class MyFolderListDisplayPagingModel(
    val myfolder: MyfolderModel? = null
) {

    data class MyfolderModel(
        val nextBkNumber: String? = null,
        val bookMarkElement: List<BookMarkElementModel>? = null
    )
}

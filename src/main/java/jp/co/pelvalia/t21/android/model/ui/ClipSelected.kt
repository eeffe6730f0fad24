package jp.co.pelvalia.t21.android.model.ui

/**
 * クリップフォルダ毎の選択状態: 選択中のブックマークID、前回取得した全ブックマークID、
 * 次回取得時に全選択し直すか。
 */
data class ClipSelected(
    val folderId: String,
    var bookmarkSelected: Set<String> = emptySet(),
    var allBookmarkIdSet: Set<String>? = null,
    var needReset: Boolean = false
)

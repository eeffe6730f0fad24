/*
 * Compares two Asia news menus by structure only (tab codes, genre counts, genre codes), ignoring
 * every other field; eqByNecessaryData checks in three passes and returns false at the first
 * mismatch.
 */
package jp.co.pelvalia.t21.android.model.api

/**
 * The Asia news menu (asia_news.json): its genre tabs.
 */
data class AsiaNewsMenuModel(
    val itemList: ItemListModel? = null
) {

    data class ItemListModel(
        val genreTabInfo: List<GenreTabInfo>? = null
    )
}

fun AsiaNewsMenuModel.eqByNecessaryData(model: AsiaNewsMenuModel): Boolean {
    // タブ数、タブごとのタブコードとジャンル数、ジャンルごとのジャンルコードを順に比較する

    val fromItemList = this@eqByNecessaryData.itemList
    val toItemList = model.itemList

    // Sizes compare as nullable Ints, so missing lists on both sides pass here; equal sizes also
    // keep the get(index) calls below in bounds.
    if ((fromItemList?.genreTabInfo?.size) != (toItemList?.genreTabInfo?.size)) {
        return false
    }

    // Example: tabs [A with 2 genres, B with 1] against [A with 2, C with 1] map to [true, false],
    // fold to false and return here.
    if (fromItemList?.genreTabInfo?.mapIndexed { index, fromGenreTab ->
            val toGenreTab = toItemList?.genreTabInfo?.get(index)
            when (fromGenreTab.genreTabCode == toGenreTab?.genreTabCode) {
                true -> {
                    fromGenreTab.genreList?.size == toGenreTab?.genreList?.size
                }
                else -> false
            }
        }?.fold(true) { acc, b -> acc && b } != true
    ) {
        return false
    }

    // A tab whose genreList is null maps to null, not true, so that tab fails this pass; a null
    // item list here fails it too.
    if (fromItemList?.genreTabInfo?.mapIndexed { index, genreTabInfo ->
            when (genreTabInfo.genreTabCode == toItemList?.genreTabInfo?.get(index)?.genreTabCode) {
                true -> genreTabInfo.genreList?.mapIndexed { index2, genreList ->
                    genreList.genreCode == toItemList?.genreTabInfo?.get(index)?.genreList?.get(index2)?.genreCode
                }?.fold(true) { acc, b -> acc && b } == true
                else -> false
            }
        }?.fold(true) { acc, b -> acc && b } != true
    ) {
        return false
    }

    return true
}

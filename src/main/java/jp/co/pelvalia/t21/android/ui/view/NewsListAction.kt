package jp.co.pelvalia.t21.android.ui.view

/**
 * What a price confirmation dialog on a news list is asked for: opening an article or saving
 * articles to read-later.
 */
enum class NewsListAction {
    DETAIL,
    READ_LATER
}

package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

import jp.co.pelvalia.t21.android.api.ArticleDao
import l.a.a.d0

/**
 * [d0] subclass capturing the [ArticleDao] type.
 */
class ArticleDaoHolder : d0<ArticleDao>() {
}

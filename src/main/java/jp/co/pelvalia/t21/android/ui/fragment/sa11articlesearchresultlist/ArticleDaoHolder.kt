package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

import jp.co.pelvalia.t21.android.api.ArticleDao
import org.kodein.di.TypeReference

/**
 * [d0] subclass capturing the [ArticleDao] type.
 */
class ArticleDaoHolder : TypeReference<ArticleDao>() {
}

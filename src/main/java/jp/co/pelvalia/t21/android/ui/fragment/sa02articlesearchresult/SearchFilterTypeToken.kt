package jp.co.pelvalia.t21.android.ui.fragment.sa02articlesearchresult

import jp.co.pelvalia.t21.android.api.ArticleDao

import l.a.a.d0

/**
 * The empty subclass keeps ArticleDao as its supertype argument, readable at runtime despite
 * erasure.
 */
class SearchFilterTypeToken : d0<ArticleDao>()

package jp.co.pelvalia.t21.android.model.api

/**
 * The reply of today's paper information (ATCB011).
 */
data class TodayNewsModel(
    val todayPaper: TodayPaperModel? = null
)

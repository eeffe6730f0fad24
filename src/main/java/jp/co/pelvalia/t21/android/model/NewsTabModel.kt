package jp.co.pelvalia.t21.android.model

import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI
import jp.co.pelvalia.t21.android.model.api.IndustrySummaryModel.ConfigModel.IndustryTypeListEntryModel.IndustryListEntryModel
import java.io.Serializable

/**
 * ホームのニュースタブ一つ分: 媒体、タブ名、一覧のAPI、業界タブの業界。Bundle で渡す。
 */
data class NewsTabModel(
    val mediaCode: List<String>?,
    val mediaName: String?,
    val tabType: Int,
    val apiType: ATCCommonAPI,
    val industryList: List<IndustryListEntryModel>? = null
) : Serializable

/*
 * Maps a JSON tab description to the fragment for that page, and is handed to the child tab
 * adapter as its page builder. The string is parsed into a Type and passed through orDefault. Its
 * type and childTabModel then pick the read-later screen, the print-later screen, or a folder
 * screen. An unknown type, or an unknown sub type under type_read_later, throws.
 */
package jp.co.pelvalia.t21.android.ui.fragment.km01clippingchildtab

import androidx.fragment.app.Fragment
import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI
import jp.co.pelvalia.t21.android.model.NewsTabModel
import jp.co.pelvalia.t21.android.ui.fragment.km01clipping.adapter.Type
import jp.co.pelvalia.t21.android.ui.fragment.km01clipping.adapter.orDefault
import jp.co.pelvalia.t21.android.ui.fragment.kl01clippingprintlater.ClippingPrintLaterFragment
import jp.co.pelvalia.t21.android.ui.fragment.kl01clippingreadlater.ClippingReadLaterFragment
import jp.co.pelvalia.t21.android.ui.fragment.km01clippinggrandchildtab.ClippingGrandChildTabFragment
import jp.co.pelvalia.t21.android.ui.fragment.km01clippingsavedarticletab.ClippingSavedArticleTabFragment
import jp.co.pelvalia.t21.android.update.http.MoshiProvider
import jp.co.pelvalia.t21.android.util.JsonConverter

object ChildTabFragmentFactory: (String) -> Fragment {

    override fun invoke(type: String): Fragment = type.let {
        // Parsing happens on every call, so the same string always yields the same kind of
        // fragment.
        val typeData = JsonConverter.fromJson(type, Type::class.java, MoshiProvider.moshi).orDefault()
        return@let when (typeData.type) {
            "type_read_later" -> {
                when (typeData.childTabModel) {
                    "sub_type_read_later" -> {
                        ClippingReadLaterFragment()
                    }

                    "sub_type_print_later" -> {
                        ClippingPrintLaterFragment()
                    }
                    else -> throw Exception("childTabModel error")
                }
            }

            "type_folder" -> {

                typeData.childTabModel.run {
                    // A prefixed childTabModel is a saved-articles page; replace drops every
                    // occurrence of the prefix, so "sub_type_saved_prefix_12" passes "12". Any
                    // other value goes whole to the grandchild tab.
                    if (startsWith("sub_type_saved_prefix_")) {
                        ClippingSavedArticleTabFragment(
                            NewsTabModel(null, null, 1, ATCCommonAPI.MY_FOLDER_SAVED), replace(
                                "sub_type_saved_prefix_", ""
                            )
                        )
                    } else {
                        ClippingGrandChildTabFragment(
                            NewsTabModel(null, null, 1, ATCCommonAPI.FOLDER_CLIPPING), this
                        )
                    }
                }
            }
            else -> {
                throw Exception("type error")
            }
        }
    }
}

package jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.api.JinjiSearchCountModel

/**
 * 人材検索結果画面 Fragment
 */
class Sp02PersonSearchResultFragment : Fragment() {

    private val viewModel: Sp02PersonSearchResultViewModel by viewModels()

    /**
     * The price confirmation is skipped only when the confirm dialog is turned off and no price
     * content is shown. Otherwise the view model confirms first and opens the screen afterwards.
     */
    private val onSearchCountClick: (JinjiSearchCountModel) -> Unit = { jinjiSearchCount ->
        // 確認ダイアログ非表示かつ価格表示なしの場合は直接遷移する
        if (SharedPrefModel.getUserModel().confirmDialogDisplay == false
                && !SharedPrefModel.getUserModel().showPriceContent()) {
            forwardOpenContentScreen(jinjiSearchCount.person?.transitionId)
        } else {
            viewModel.confirmPriceContent(jinjiSearchCount) {
                forwardOpenContentScreen(jinjiSearchCount.person?.transitionId)
            }
        }
    }

    /**
     * A null transition id opens nothing.
     */
    private fun forwardOpenContentScreen(contentId: String?) {
        if (contentId != null) {
            startActivity(DetailContentScreenActivity.createIntent(requireContext(), contentId, null))
        }
    }
}

package jp.co.pelvalia.t21.android.ui.fragment.hf21newsaddto

import androidx.activity.addCallback
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.NewsAddtoBaseBinding
import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI
import jp.co.pelvalia.t21.android.ui.activity.ContentActivity
import jp.co.pelvalia.t21.android.ui.base.BaseFragment
import jp.co.pelvalia.t21.android.ui.fragment.hf212newsaddto.Hf212NewsAddtoFragment
import jp.co.pelvalia.t21.android.util.AnalyticsEvents

class Hf21NewsAddtoFragment :
    BaseFragment<NewsAddtoBaseBinding, Hf21NewsAddtoViewModel>(
        Hf21NewsAddtoViewModel::class.java, R.layout.fragment_hf21_newsaddto
    ) {
    override fun initData() {
    }

    override fun initView() {
        // All three labels open the same destination. Only the category passed to newInstance
        // differs.
        binding.timeTextView.setOnClickListener {

            navigate(
                R.id.action_hf21NewsAddtoFragment_to_hf212NewsAddtoFragment,
                Hf212NewsAddtoFragment.newInstance(ATCCommonAPI.TODAY_NEWS)
            )

        }
        binding.titleTextView.setOnClickListener {
            navigate(
                R.id.action_hf21NewsAddtoFragment_to_hf212NewsAddtoFragment,
                Hf212NewsAddtoFragment.newInstance(ATCCommonAPI.NEWS)
            )
        }
        binding.subtitleTextView.setOnClickListener {
            navigate(
                R.id.action_hf21NewsAddtoFragment_to_hf212NewsAddtoFragment,
                Hf212NewsAddtoFragment.newInstance(ATCCommonAPI.MAGAZINE)
            )
        }

        // Report a changed home selection to the calling activity before closing
        activity?.onBackPressedDispatcher?.addCallback(this) {
            // Registered with the fragment as owner, so the callback is removed when the fragment
            // is destroyed. The result is set only when the selection differs, leaving the
            // caller's default result otherwise. Finish runs either way, so back always closes the
            // activity.
            if (viewModel.isHomeSelectChanged()) {
                activity?.setResult(ContentActivity.RESULT_UPDATED)
            }
            activity?.finish()
        }
    }

    override fun onDestroyView() {

        super.onDestroyView()

    }

    override fun sendFirebaseScreen() {
        AnalyticsEvents.sendFirebaseEvent("screen_hf21")
    }
}

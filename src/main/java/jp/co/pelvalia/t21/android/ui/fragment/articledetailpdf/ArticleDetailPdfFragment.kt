/*
 * Shows an article's PDF attachment. initData restores the arguments built by create, creates a
 * cache file named after the attachment and passes it to the view model's downloadPdf. Whenever
 * the view model's pdfFile emits a non-null file, it is rendered in pdfView. Tapping the title
 * opens that file with CacheFileHelper, and tapping the image returns to the previous screen.
 */
package jp.co.pelvalia.t21.android.ui.fragment.articledetailpdf

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.ArticleDetailPdfBinding
import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI
import jp.co.pelvalia.t21.android.ui.activity.ContentActivity
import jp.co.pelvalia.t21.android.ui.base.BaseFragment
import jp.co.pelvalia.t21.android.util.CacheFileHelper
import java.io.File

class ArticleDetailPdfFragment : BaseFragment<ArticleDetailPdfBinding, ArticleDetailPdfViewModel>(
    ArticleDetailPdfViewModel::class.java, R.layout.fragment_article_detail_pdf) {

    companion object {
        fun create(atcCommonAPIType: ATCCommonAPI, transitionId: String?, attFileName: String?,
                   keyPdfFare: String?)
            : Bundle =
            Bundle().apply {
                // Stores the enum name so initData can restore it with valueOf; every key here
                // must match the key read in initData.
                putString("articleType", atcCommonAPIType.name)//取名字
                putString("transitionId", transitionId)
                putString("attFileName", attFileName)
                putString("keyPdfFare", keyPdfFare)
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The cast requires the host activity to be a ContentActivity.
     */
    override fun initView() {
        (this.activity as ContentActivity).getSwipeBackLayout()
            .setEnableGesture(false)

        binding.imageView.setOnClickListener {
            findNavController().popBackStack()
        }

        observeNonNull(viewModel.pdfFile) {
            showFile(it)
        }

        binding.titleText.setOnClickListener {
            // Does nothing until a file has been emitted.
            viewModel.pdfFile.value?.let { file ->
                CacheFileHelper.openPdfFile(requireContext(), file)
            }
        }
    }

    override fun initData() {
        val articleType = this.arguments?.getString("articleType") ?: ""
        // valueOf throws IllegalArgumentException for any name that is not an ATCCommonAPI
        // constant, so the arguments should come from create.
        val aType = ATCCommonAPI.valueOf(articleType)
        val atcCommonAPI = aType.pdfApi

        val transitionId = arguments?.getString("transitionId")
        val attFileName = arguments?.getString("attFileName")

        val keyPdfFare = arguments?.getString("keyPdfFare")
        // The download starts only inside the subscription, after the cache file exists.
        bindLife(CacheFileHelper.createCacheFile(
            requireContext(), attFileName, "pdf")
        .subscribe { it: File ->
            viewModel.downloadPdf(it, atcCommonAPI, transitionId, keyPdfFare)
        })
    }

    private fun showFile(file: File) {
        // clBottom is shown only while pdfView reports its bottom as visible; the listener is set
        // again on each emission.
        binding.pdfView.setOnBottomVisibleChanged { visible ->
            binding.clBottom.visibility = if (visible) View.VISIBLE else View.GONE
        }
        binding.pdfView.fromFile(file).load()
    }
}

/*
 * Shows the detail of one personnel-change search result as HTML in a WebView, with the result's
 * name as the toolbar title. The caller passes a transition id and a body in the arguments.
 * initData posts them as a pair to the view model, and the observer set up in initView asks the
 * view model to fetch the detail only when none is held yet. When the detail arrives, the body of
 * the first result is merged into an asset HTML template and loaded. The app bar is hidden in
 * landscape.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sp21personsearchresultdetail

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.WebViewToolbarBinding
import jp.co.pelvalia.t21.android.ui.activity.ContentActivity
import jp.co.pelvalia.t21.android.ui.base.BaseFragment
import jp.co.pelvalia.t21.android.util.AnalyticsEvents
import jp.co.pelvalia.t21.android.util.ZipTextReader

/**
 * 人事異動検索 - 検索結果詳細 Fragment
 */
class Sp21PersonSearchResultDetailFragment : BaseFragment<WebViewToolbarBinding, Sp21PersonSearchResultDetailViewModel>(
    Sp21PersonSearchResultDetailViewModel::class.java, R.layout.fragment_sp21_personsearch_result_detail) {

    companion object {
        /**
         * The keys are private, so callers build the Bundle with argsFactory, which uses the same
         * keys that initData reads.
         */
        private const val keyTransitionIdToPersonnelDetail = "transition_id_to_personnel_detail"
        private const val keyBodyToPersonnelDetail = "key_body_to_personnel_detail"

        /**
         * 画面遷移に使用するArgumentsを生成する
         */
        fun argsFactory(transitionId: String?, body: String?): Bundle = bundleOf(
            keyTransitionIdToPersonnelDetail to transitionId,
            keyBodyToPersonnelDetail to body
        )

    }


    /**
     * Returns an empty string when the fragment is detached or the template can't be read. Each
     * placeholder is swapped by a literal string replace. For example, a density of 440 dpi falls
     * in 320 until 480 and gives 0.63, while 480 dpi, 160 dpi or an unknown density (0) gives
     * 0.56. The minimum and initial scale always get the same value.
     */
    private fun buildHtml(body: String): String {
        val context = context ?: return ""

        // Scale depends on the screen density
        val scale = when (context.resources?.displayMetrics?.densityDpi ?: 0){
            in 320 until 480 -> 0.63f
            else -> 0.56f
        }

        val result = ZipTextReader.readAssetText(context, "search_company_detail_template.html", -1)
        return result
            ?.replace("%\$css\$%", "file:///android_asset/nikkei-g3-2.css")
            ?.replace("%\$min_scale\$%", "$scale")
            ?.replace("%\$initial_scale\$%", "$scale")
            ?.replace("%\$base_url\$%", "https://app.example/g3/m02/")
            ?.replace("%\$BODY\$%", body)
            ?: ""
    }

    /**
     * Tells the view model the body is ready before loading the page. The page is loaded against
     * the same base URL that the template gets, so relative references resolve there.
     */
    private fun loadBody(body: String) {
        val data = buildHtml(body)
        viewModel.onBodyReady()
        binding.webView.loadDataWithBaseURL(
            "https://app.example/g3/m02/",
            "$data<br><br><br><br><br><br>",        // 下側に改行を追加
            "text/html",
            "utf-8",
            null)
    }

    /**
     * Missing arguments become empty strings, so the pair that is posted is never null. postValue
     * delivers it later on the main thread.
     */
    override fun initData() {
        val transitionId = arguments?.getString(keyTransitionIdToPersonnelDetail) ?: ""
        val body = arguments?.getString(keyBodyToPersonnelDetail) ?: ""
        viewModel.transitionArgs().postValue(Pair(transitionId,body))
    }

    override fun initView() {
        (activity as ContentActivity).getSwipeBackLayout().setEnableGesture(true)
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER

        // When the view is rebuilt while the view model already holds a detail, no fetch is made
        // and the detail observer shows the kept value again.
        observeNonNull(viewModel.transitionArgs()) {// (transitionId,body)
            if (viewModel.detail().value == null) {
                viewModel.fetchDetail() // LiveDataがnullの場合は、ViewModel層から取得
            }
        }

        observeNonNull(viewModel.detail()) {// JinjiSearchDetailModel
            // Only the first result is shown. A null person, a null result or an empty result list
            // leaves the screen unchanged, and a null body loads the template with an empty body.
            it.person?.result?.firstOrNull()?.run {
                binding.toolbarTitle.text = this.name
                loadBody(this.body ?: "") // LiveDataから更新
            }
        }

        // view settings
        binding.webView.let{webview ->
            webview.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
            webview.settings.javaScriptEnabled = true
            webview.settings.builtInZoomControls = true
            webview.settings.useWideViewPort = true
            webview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // Returning true for every request stops the WebView from navigating away when a link
            // is tapped.
            webview.webViewClient = object: WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    return true
                }
            }
        }

        binding.appbar.run {
            // The orientation is read once each time the view is built: the app bar is hidden in
            // landscape and shown otherwise.
            if (this@Sp21PersonSearchResultDetailFragment.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                this.visibility = View.GONE
            } else {
                this.visibility = View.VISIBLE
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * Logs the screen event for this screen.
     */
    override fun sendFirebaseScreen() {
        AnalyticsEvents.sendFirebaseEvent("screen_sp21")
    }
}

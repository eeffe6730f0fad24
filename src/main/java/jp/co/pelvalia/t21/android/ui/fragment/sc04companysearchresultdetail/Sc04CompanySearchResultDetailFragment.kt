/*
 * Shows one company search result, either as an HTML body in a WebView or as a downloaded PDF,
 * depending on whether the "keyBodyFare" extra is non-empty. createIntent packs the extras into a
 * ContentActivity intent, and initView copies them into the view model through loadIntentExtras
 * before choosing a branch. In the HTML branch, setupWebView configures the view and buildTemplate
 * fills an asset template into baseUrl. loadBody then needs that baseUrl, so buildTemplate must
 * run first. Cookies held by the view model are pushed into CookieManager before each HTML load.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sc04companysearchresultdetail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.os.bundleOf
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.CompanySearchResultDetailBinding
import jp.co.pelvalia.t21.android.ui.activity.ContentActivity
import jp.co.pelvalia.t21.android.ui.base.BaseFragment
import jp.co.pelvalia.t21.android.ui.base.Event
import jp.co.pelvalia.t21.android.ui.view.makeToastWithText
import jp.co.pelvalia.t21.android.util.AnalyticsEvents
import jp.co.pelvalia.t21.android.util.CacheFileHelper
import jp.co.pelvalia.t21.android.util.ZipTextReader
import java.util.Date

class Sc04CompanySearchResultDetailFragment : BaseFragment<CompanySearchResultDetailBinding, Sc04CompanySearchResultDetailViewModel>(Sc04CompanySearchResultDetailViewModel::class.java, R.layout.fragment_sc04_company_search_result_detail) {

    companion object IntentFactory {
        /**
         * The report date travels under the key "report_date" while the other extras use their
         * parameter names, and loadIntentExtras reads the same keys. keyPdf defaults to an empty
         * string.
         */
        fun createIntent(context: Context, transitionId: String?, keyBody: String?, keyBodyFare: String?, mediaName: String?, mediaCode: String?, cpnam: String?, reportDate: String?, keyPdf: String? = ""): Intent {
            return ContentActivity.createIntent(context, ContentActivity.ContentActivityScreen.ScCompanySearchDetail).putExtras(
                bundleOf("transitionId" to transitionId,
                    "keyBody" to keyBody,
                    "keyBodyFare" to keyBodyFare,
                    "mediaName" to mediaName,
                    "mediaCode" to mediaCode,
                    "cpnam" to cpnam,
                    "report_date" to reportDate,
                    "keyPdf" to keyPdf
                )
            )
        }
    }

    override fun initData() {
    }

    /**
     * Media codes other than NKC, TKP and TSK fall back to the NKC scale.
     */
    private val defaultScale: Float
        get() = nkcScale

    private val nkcScale: Float
        get() {
            // If the display metrics are missing, the density is 0, which is outside the xhigh
            // band and picks the lower value. For example, densityDpi 320 (DENSITY_XHIGH) gives
            // 0.48, while 480 (DENSITY_XXHIGH) or 240 gives 0.44.
            val density = resources.displayMetrics?.densityDpi ?: 0
            return if (density < DisplayMetrics.DENSITY_XXHIGH && density >= DisplayMetrics.DENSITY_XHIGH)
                0.48f
            else
                0.44f
        }

    private val tkpScale: Float
        get() {
            // Uses the same density band as nkcScale: xhigh up to but not including xxhigh gives
            // 0.7, and anything else gives 0.62.
            val density = resources.displayMetrics?.densityDpi ?: 0
            return if (density < DisplayMetrics.DENSITY_XXHIGH && density >= DisplayMetrics.DENSITY_XHIGH)
                0.7f
            else
                0.62f
        }

    private val tskScale: Float
        get() {
            // Uses the same density band again: 0.63 inside xhigh, 0.56 outside it.
            val density = resources.displayMetrics?.densityDpi ?: 0
            return if (density < DisplayMetrics.DENSITY_XXHIGH && density >= DisplayMetrics.DENSITY_XHIGH)
                0.63f
            else
                0.56f
        }

    override fun initView() {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
        loadIntentExtras()
        // A null or empty keyBodyFare sends the screen to the PDF branch, so the extras must
        // already be loaded into the view model here.
        if (!viewModel.keyBodyFare().value.isNullOrEmpty()) { // Show HTML body
            setupWebView()
            buildTemplate()

            // The app bar is hidden in landscape so the body gets the full height.
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                binding.appbar.visibility = View.GONE
            } else {
                binding.appbar.visibility = View.VISIBLE
            }
            (activity as ContentActivity).getSwipeBackLayout().setEnableGesture(true)

            // With no model yet, only a toast callback for the saved action is registered. With a
            // model present, emitting true to pdfVisible triggers the body load through the
            // observer below.
            if (viewModel.model().value == null) {
                viewModel.onSavedToast {
                    makeToastWithText(activity, "あとで印刷に保存しました。PC版で確認できます", Toast.LENGTH_SHORT)?.show()
                }
            } else {
                viewModel.pdfVisible().emitAsync(true)
            }

            // getContentIfNotHandled yields true only once per event, so a redelivered event does
            // not reload the body. pdfLoading is still cleared on every delivery.
            observeNonNull(viewModel.pdfVisible()) { event: Event<Boolean> ->
                if (event.getContentIfNotHandled() == true) {
                    binding.pdfView.visibility = View.GONE
                    binding.contentWebView.visibility = View.VISIBLE
                    // Only the first result's body is shown. If any link in the chain is null, the
                    // template loads with an empty body.
                    loadBody(viewModel.model().value?.company?.result?.get(0)?.body ?: "")
                }
                viewModel.pdfLoading().value = false
            }

        } else { // Open PDF
            // The cache file is named after the current time in milliseconds with a "pdf"
            // extension. The value that loadPdf emits for it is what pdfView opens on success.
            bindLife(CacheFileHelper.createCacheFile(activity as Activity, Date().time.toString(), "pdf")
                .flatMap {
                    viewModel.loadPdf(it)
                }
                .doOnSuccess {
                    binding.contentWebView.visibility = View.GONE
                    binding.pdfView.visibility = View.VISIBLE
                    viewModel.pdfLoading().value = false
                    binding.pdfView.fromFile(it).load()
                }
            )
        }
    }

    private fun loadIntentExtras() {
        activity?.intent?.also {
            viewModel.apply {
                transitionId().value = it.getStringExtra("transitionId")
                keyBody().value = it.getStringExtra("keyBody")
                keyBodyFare().value = it.getStringExtra("keyBodyFare")
                mediaName().value = it.getStringExtra("mediaName")
                mediaCode().value = it.getStringExtra("mediaCode")
                cpnam().value = it.getStringExtra("cpnam")
                reportDate().value = it.getStringExtra("report_date")
                keyPdf().value = it.getStringExtra("keyPdf")
            }
        }
    }

    private fun buildTemplate() {
        // Only NKC gets the nikkei-g3 stylesheet; every other code, including null, gets
        // nikkei-g3-2.
        val css = if (viewModel.mediaCode().value == "NKC")
            "file:///android_asset/nikkei-g3.css"
        else
            "file:///android_asset/nikkei-g3-2.css"
        val scale: Float = when (viewModel.mediaCode().value) {
            "NKC" -> nkcScale
            "TKP" -> tkpScale
            "TSK" -> tskScale
            else -> defaultScale
        }

        // The minimum and initial scale placeholders receive the same value, for example "0.44".
        // If the asset cannot be read, baseUrl becomes empty and loadBody shows only the trailing
        // breaks.
        baseUrl = ZipTextReader.readAssetText(requireContext(), "search_company_detail_template.html", -1)
            ?.replace("%\$css\$%", css)
            ?.replace("%\$min_scale\$%", scale.toString())
            ?.replace("%\$initial_scale\$%", scale.toString())
            ?.replace("%\$base_url\$%", "https://portal.example/g3/m02/") ?: ""
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() = binding.contentWebView.apply {
        setBackgroundColor(Color.WHITE)
        scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        settings.javaScriptEnabled = true
        settings.builtInZoomControls = true
        settings.useWideViewPort = true
        settings.domStorageEnabled = true
        settings.loadWithOverviewMode = true
        // An initial scale of 100 means 100 percent, before the template's viewport settings
        // apply.
        setInitialScale(100)
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // With this client, taps on links inside the body never navigate.
        webViewClient = NoRedirectWebViewClient()
    }

    private var baseUrl: String = ""
    private fun loadBody(body: String) {
        // The two listed media names get three line breaks. Any other name, or a null name, gets
        // six. The breaks are appended after the filled template.
        val space = viewModel.mediaName().value?.let {
            if (it == "東京商工リサーチ企業情報" || it == "帝国データバンク企業情報") {
                "<br><br><br>"
            } else {
                "<br><br><br><br><br><br>"
            }
        } ?: "<br><br><br><br><br><br>"

        // The body replaces the %$BODY$% placeholder left in the template by buildTemplate.
        val txt = baseUrl.replace("%\$BODY\$%", body) + space

        // Cookies are set before loading so the page's requests to the portal base URL can carry
        // them.
        syncCookies()

        // This base URL matches both the template's base_url placeholder and the URL the cookies
        // are set for.
        binding.contentWebView.loadDataWithBaseURL("https://portal.example/g3/m02/", txt, "text/html", "utf-8", null)
    }

    private fun syncCookies() {
        CookieManager.getInstance().setAcceptCookie(true)
        viewModel.cookies().map { it.toString() }.forEach { cookie ->
            CookieManager.getInstance().setCookie("https://portal.example/g3/m02/", cookie)
        }
        // flush writes the newly set cookies to persistent storage.
        CookieManager.getInstance().flush()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Keeps every navigation request out of the WebView
    private class NoRedirectWebViewClient : WebViewClient() {
        /**
         * Returning true cancels the request, so the WebView stays on the loaded body.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return true
        }
    }

    override fun sendFirebaseScreen() {
        // This screen is reported under the event name "screen_sc21".
        AnalyticsEvents.sendFirebaseEvent("screen_sc21")
    }
}

/*
 * Shows one of a fixed set of web pages in a fragment with back and forward buttons. createIntent
 * puts a WebViewType into the screen's arguments, and initData reads it back into the view model's
 * title and URL. initView mirrors the view model's enabled flags onto the buttons and loads each
 * URL the view model emits. The WebViewClient recomputes those flags after every history change.
 * initWebView is called before the url observer is registered, so the client and button listeners
 * are installed before that observer can call loadUrl.
 */
package jp.co.pelvalia.t21.android.ui.fragment.webview

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.WebViewBinding
import jp.co.pelvalia.t21.android.ui.activity.ContentActivity
import jp.co.pelvalia.t21.android.ui.base.BaseFragment

class WebViewFragment : BaseFragment<WebViewBinding, WebViewModel>(
    WebViewModel::class.java,
    R.layout.fragment_web_view
) {

    override fun initData() {
        // When the arguments hold no WebViewType, the view model's title and url are left
        // untouched.
        webViewTypeFrom(arguments)?.let {
            with(viewModel) {
                title.value = getString(it.titleResId)
                url.value = it.url
            }
        }
    }

    override fun initView() {
        // Enabled and clickable always follow the same flag.
        observeNonNull(viewModel.previousEnabled) {
            binding.prevBtn.isEnabled = it
            binding.prevBtn.isClickable = it
        }

        observeNonNull(viewModel.nextEnabled) {
            binding.nextBtn.isEnabled = it
            binding.nextBtn.isClickable = it
        }

        initWebView()

        observeNonNull(viewModel.url) {
            binding.webView.loadUrl(it)
        }
    }

    private fun initWebView() {
        binding.webView.settings.run {
            javaScriptEnabled = true
        }

        binding.webView.webViewClient = object : WebViewClient() {
            override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)

                // This runs on every history update, reloads included, so the flags track the
                // current back/forward list.
                viewModel.previousEnabled.value = view.canGoBack() && canGoBackWithinApp()
                viewModel.nextEnabled.value = view.canGoForward()
            }
        }

        binding.prevBtn.setOnClickListener {
            // The click handler rechecks the same back condition that enables the button.
            if (binding.webView.canGoBack() && canGoBackWithinApp()) {
                binding.webView.goBack()
            }
        }

        binding.nextBtn.setOnClickListener {
            if (binding.webView.canGoForward()) {
                binding.webView.goForward()
            }
        }
    }

    // APIレベル25未満の場合
    // 明示的にURLの内容からアプリに戻る事ができるか判断する
    fun canGoBackWithinApp(): Boolean {
        // Below API 25, each WebViewType's URL is compared with the original URL of the current
        // history item. A match returns false, so on a starting page such as HELP_WEB's URL the
        // back button is disabled. On API 25 and above this always returns true, and the decision
        // is left to canGoBack.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            WebViewType.values().forEach {
                if (it.url == binding.webView.copyBackForwardList().currentItem?.originalUrl) {
                    return false
                }
            }
        }
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each entry pairs a title resource with the URL to load; MY_FOLDER and HELP_WEB share the
     * same title.
     */
    enum class WebViewType(@StringRes val titleResId: Int, val url: String) {
        INQUIRY(R.string.title_activity_inquiry, "https://portal.example/public/inquiry/m02.html"),
        PRIVACY(R.string.title_activity_privacy, "https://portal.example/public/guide/privacy"),
        MY_FOLDER(R.string.title_activity_help, "https://help.portal.example/apps/help/myfolder"),
        HELP_WEB(R.string.title_activity_help, "https://help.portal.example/apps/help"),
    }

    companion object {
        private const val INTENT_KEY_WEB_VIEW_TYPE = "intent_key_web_view_type"

        /**
         * The enum is stored as a Serializable under the key that webViewTypeFrom reads.
         */
        fun createIntent(context: Context, webViewType: WebViewType): Intent {
            return ContentActivity.createIntentForScreen(
                context,
                ContentActivity.ContentActivityScreen.WebView,
                bundle = bundleOf(INTENT_KEY_WEB_VIEW_TYPE to webViewType)
            )
        }

        /**
         * Returns null for a null bundle, a missing key or a value of another type.
         */
        fun webViewTypeFrom(bundle: Bundle?) = bundle?.getSerializable(INTENT_KEY_WEB_VIEW_TYPE) as? WebViewType
    }
}

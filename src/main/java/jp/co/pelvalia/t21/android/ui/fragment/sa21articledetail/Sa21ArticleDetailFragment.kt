/*
 * Shows one article's detail screen: the companion factories put extras into the launching intent,
 * and `initData` uses them to ask the view model for the article or a mail clipping. `initView`
 * then sets up the WebView and click handlers and registers LiveData observers. The HTML is
 * rendered only after thumbnails arrive. The read-later toggle, PDF purchase and error dialogs all
 * go through the view model, whose events come back to these observers as dialogs, snackbars, icon
 * changes or navigation. The extra-backed properties re-read and re-parse the intent on every
 * access instead of caching.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa21articledetail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager

import androidx.core.os.bundleOf

import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.Sa21ArticleDetailBinding
import jp.co.pelvalia.t21.android.ui.base.BaseFragment
import jp.co.pelvalia.t21.android.ui.base.showApiErrorDialogSingle
import jp.co.pelvalia.t21.android.ui.view.CheckPriceDialog
import jp.co.pelvalia.t21.android.ui.view.showSnackBar
import jp.co.pelvalia.t21.android.ui.fragment.articledetailpdf.ArticleDetailPdfFragment
import jp.co.pelvalia.t21.android.ui.activity.ContentActivity
import jp.co.pelvalia.t21.android.update.http.ApiClient
import jp.co.pelvalia.t21.android.update.http.MoshiProvider
import jp.co.pelvalia.t21.android.util.AnalyticsEvents
import jp.co.pelvalia.t21.android.util.JsonConverter
import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.api.BookMarkElementModel
import jp.co.pelvalia.t21.android.model.api.DetailResultItemModel
import jp.co.pelvalia.t21.android.model.api.MediaDetailItemModel

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

import org.kodein.di.generic.instance

/**
 * Hosted only by `ContentActivity`, since `initView` casts the activity to it to enable
 * swipe-back.
 */
class Sa21ArticleDetailFragment : BaseFragment<Sa21ArticleDetailBinding, Sa21ArticleDetailViewModel>(
    Sa21ArticleDetailViewModel::class.java,
    R.layout.fragment_sa21article_detail
) {
    /**
     * Injected through Kodein; used here only to read its OkHttp cookie jar.
     */
    private val apiClient: ApiClient by instance()

    /**
     * False unless the loaded media detail has `bookMark` 1 and a non-empty `bmSum`; while no
     * detail is loaded, `null == 1` is false.
     */
    private val isBookmarked: Boolean
        get() = viewModel.getMediaDetail().value?.bookMark == 1 &&
                !viewModel.getMediaDetail().value?.bmSum.isNullOrEmpty()

    /**
     * The JSON extra takes precedence; without it (as from `createBodyIntent`), or if parsing
     * yields null, the view model builds the item instead.
     */
    private val detailResultItem: DetailResultItemModel?
        get() = activity?.intent?.extras?.getString("keyDetailResultItemModel")
            ?.let { MoshiProvider.moshi.adapter(DetailResultItemModel::class.java).fromJson(it) }
            ?: viewModel.buildDetailResultItem()

    /**
     * Defaults to false when the activity or its extras are absent; `createSavedArticleIntent`
     * never sets it.
     */
    private val isReadLater: Boolean
        get() = activity?.intent?.extras?.getBoolean("keyReadLaterFlag") ?: false

    private val isFromSearch: Boolean
        get() = activity?.intent?.extras?.getBoolean("keyIsFromSearch") ?: false

    /**
     * Falls back to the result item's `keyBody` when no explicit body extra was passed.
     */
    private val body: String?
        get() = activity?.intent?.extras?.getString("keyBody") ?: detailResultItem?.keyBody

    /**
     * Only `createSavedArticleIntent` supplies this extra, so it is null for every other entry
     * path.
     */
    private val savedArticle: BookMarkElementModel?
        get() = activity?.intent?.extras?.getString("keySavedArticleModel")
            ?.let { MoshiProvider.moshi.adapter(BookMarkElementModel::class.java).fromJson(it) }

    /**
     * Read while `isLaterView` still holds the pre-toggle state, so false means the article is
     * being added. For example, with a last folder id and a bookmarked article, adding picks the
     * message that mentions both read-later and clipping.
     */
    private val snackbarMessage: String
        get() = if (!SharedPrefModel.getUserModel().lastFolderId.isNullOrEmpty() && isBookmarked) {
            if (viewModel.isLaterView().value == false) {
                "あとで読むとクリッピングに保存しました"
            } else {
                "あとで読むから削除しました"
            }
        } else {
            if (viewModel.isLaterView().value == false) {
                "あとで読むに登録しました"
            } else {
                "あとで読むから削除しました"
            }
        }

    /**
     * Combines media detail, cached thumbnails and the user's font size into HTML. It loads under
     * the same base URL that `syncCookies` populates, so relative resources resolve there and
     * carry the session cookies.
     */
    private fun loadArticleHtml(body: MediaDetailItemModel?) {
        val html = buildArticleHtml(
            context!!,
            body,
            viewModel.getThumbnailList().value,
            SharedPrefModel.getUserModel().fontSize
        )
        binding.webView.loadDataWithBaseURL("https://articles.example/g3/m02/", html, "text/html", "utf-8", null)
    }

    /**
     * Clearing the translucent flag and adding the bar-background flag are both needed for
     * `statusBarColor` to take effect.
     */
    private fun updateStatusBarColor() {
        val window = activity!!.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // `binding.checked` mirrors the dark-theme preference set at the start of `initView`.
        window.statusBarColor = if (binding.checked == true) resources.getColor(R.color.black_23272E)
            else resources.getColor(R.color.switchColor)
    }

    /**
     * The snackbar's action is offered only for a bookmarked article, and only when `showSetting`
     * is true, as it is after saving.
     */
    private fun showSettingSnackbar(showSetting: Boolean) {
        showSnackBar(activity!!, binding.snackBottom, snackbarMessage, isBookmarked && showSetting) {
            // The fare comes first from the explicit extra; if that is empty, saved-folder
            // articles use the saved model's fare and other types pass the `body` property.
            val bodyFare = activity?.intent?.extras?.getString("keyBodyFare").orEmpty()
            viewModel.showDetailPrice(
                bodyFare.ifEmpty {
                    if (viewModel.articleType == ATCCommonAPI.MY_FOLDER_SAVED) {
                        savedArticle?.keyBodyFare.orEmpty()
                    } else this@Sa21ArticleDetailFragment.body.orEmpty()
                }
            )
        }
    }

    /**
     * Picks one of four icons from the two flags, e.g. read-later set with dark theme gives the
     * white checked glasses.
     */
    private fun updateLaterIcon(isLaterView: Boolean) {
        val isDark = SharedPrefModel.getUserModel().darkThemeEnabled

        binding.imageView.setImageResource(
            if (isLaterView && !isDark) R.drawable.icn_glasses_checked
            else if (isLaterView && isDark) R.drawable.icn_glasses_checked_white
            else if (!isLaterView && isDark) R.drawable.icn_glasses_white
            else R.drawable.icn_glasses
        )
    }

    // Copies the API client's session cookies into the WebView's cookie store.
    private fun syncCookies() {
        // The URL is a constant, so the non-null assertion cannot fail on parsing.
        val s = "https://articles.example/g3/m02/".toHttpUrlOrNull()!!
        val cm = CookieManager.getInstance()
        cm.setAcceptCookie(true)
        // Asks OkHttp which cookies it would send to that URL. Only name and value are copied, so
        // attributes such as path or expiry do not reach the WebView store.
        for (cookie in apiClient.okHttpClient.cookieJar.loadForRequest(s)) {
            cm.setCookie(
                "https://articles.example/g3/m02/",
                "${cookie.name}=${cookie.value}"
            )
        }
    }

    /**
     * Returns without loading anything if the activity has no extras.
     */
    override fun initData() {
        val bundle = activity?.intent?.extras ?: return
        val body = bundle.getString("keyBody")
        val type = bundle.getString("articleType")
        // The mail-clipping path is taken only for a non-empty body with type `CLIPPING_MAIL`;
        // everything else, including a null body, goes to `updateBookmarkState`.
        if (!body.isNullOrEmpty() && type == ATCCommonAPI.CLIPPING_MAIL.name) {
            viewModel.loadMailClipping(body)
        } else {
            viewModel.updateBookmarkState(
                body,
                bundle.getString("transitionId"),
                savedArticle,
                detailResultItem
            )
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        // Must precede `updateStatusBarColor`, which reads this binding value.
        binding.checked = SharedPrefModel.getUserModel().darkThemeEnabled
        updateStatusBarColor()
        (activity as ContentActivity).getSwipeBackLayout().setEnableGesture(true)

        activity?.intent?.extras?.apply {
            viewModel.isReadLater = getBoolean("keyReadLaterFlag")
            // `valueOf` throws unless the extra names an `ATCCommonAPI` constant, so every launch
            // path must set `articleType`.
            viewModel.articleType = ATCCommonAPI.valueOf(getString("articleType").orEmpty())

            // Saved-folder articles cannot be toggled into read-later, so the button is removed
            // entirely.
            binding.buttonLaterView.visibility =
                if (viewModel.articleType == ATCCommonAPI.MY_FOLDER_SAVED) View.GONE else View.VISIBLE
        }

        if (context != null) {
            // Cookies are copied before any HTML is loaded so the WebView's first requests already
            // carry the session.
            syncCookies()
        }

        viewModel.loadReadLaterState(body)
        binding.webView.apply {
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            // Starts at 100% zoom, on top of the overview and wide-viewport settings.
            setInitialScale(100)
            settings.javaScriptEnabled = true
        }

        // Shows the bottom bar when scrolling up and hides it when scrolling down.
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            binding.tvHeadline.visibility =
                if (scrollY >= binding.tvScrollHeadline.top + binding.tvScrollHeadline.height) View.VISIBLE else View.INVISIBLE

            // Small movements within ±20 px keep the current state, which prevents flicker. E.g.
            // scrollY 500 from 530 is −30 and shows the bar; 530 from 500 is +30 and hides it.
            binding.clBottom.visibility = when {
                scrollY - oldScrollY < -20 -> View.VISIBLE
                scrollY - oldScrollY > 20 -> View.GONE
                else -> binding.clBottom.visibility
            }
        }

        binding.rightLayout.setOnClickListener {
            // Toggles read-later state: a false value means add, and anything else means remove.
            if (viewModel.isLaterView().value == false) {
                val defaultFolderId = SharedPrefModel.getUserModel().lastFolderId
                // The clipping flag is true only with a non-empty last folder id and a bookmarked
                // article. `detailResultItem!!` throws if neither the extra nor the view model
                // builder produced an item.
                viewModel.saveArticle(
                    defaultFolderId != null && defaultFolderId.isNotEmpty() && isBookmarked,
                    detailResultItem!!,
                    defaultFolderId
                ) {
                    // The snackbar appears only when the save callback reports true, but the icon
                    // state is posted either way.
                    if (it) {
                        showSettingSnackbar(true)
                    }
                    viewModel.isLaterView().postValue(true)
                }
            } else {
                // Removal passes an empty string when no body is known.
                viewModel.removeReadLater(body.orEmpty()) {
                    showSettingSnackbar(false)
                    viewModel.isLaterView().postValue(false)
                }
            }
        }

        binding.leftLayout.setOnClickListener { activity?.finish() }

        binding.buttonPdf.setOnClickListener {
            // Prices only the first PDF entry of the loaded detail.
            viewModel.showPdfPrice(viewModel.getMediaDetail().value?.pdf?.get(0)?.keyPdfFare)
        }

        observeNonNull(viewModel.getMediaDetail()) {
            // Images are saved only for details that actually have a body.
            if (!it.body.isNullOrEmpty()) viewModel.saveImages(it, activity as Activity)
        }

        // `handleContent` consumes the event, so the folder dialog is not shown again on
        // re-observation.
        observeNonNull(viewModel.showSettingDialogEvent) { event ->
            event.handleContent {
                CheckPriceDialog.showReadLaterDialog(
                    context!!,
                    false,
                    it.selectedCount,
                    it.priceModel,
                    it.folders?.myfolder?.myfolderList
                ) { folderId ->
                    viewModel.setMyFolder(body, folderId)
                }
            }
        }

        observeNonNull(viewModel.showPdfPriceDialogEvent) { event ->
            if (event.getContentIfNotHandled()?.first == true) {
                CheckPriceDialog.showPdfPriceDialog(
                    context!!,
                    SharedPrefModel.getUserModel().confirmDialogDisplay,
                    SharedPrefModel.getUserModel().showPriceContent(),
                    viewModel.getMediaDetail().value?.mediaName,
                    event.peekContent().second ?: "",
                ) {
                    // A true callback argument turns off both the price display and the
                    // confirmation dialog for later purchases.
                    SharedPrefModel.setUserModel {
                        if (it) {
                            priceContentDisplay = false
                            confirmDialogDisplay = false
                        }
                    }

                    // Opens the PDF screen with the first PDF's file name and key, matching the
                    // entry that was priced.
                    navigate(
                        R.id.action_sa21ArticleDetailFragment_to_articleDetailPdfFragment,
                        ArticleDetailPdfFragment.create(
                            viewModel.articleType,
                            null,
                            viewModel.getMediaDetail().value?.pdf?.get(0)?.attFileName,
                            viewModel.getMediaDetail().value?.pdf?.get(0)?.keyPdf
                        )
                    )
                }
            }
        }

        observeNonNull(viewModel.getThumbnailSuccess()) {
            // The progress bar is hidden on every emission, but HTML is loaded only while the
            // event is unhandled.
            viewModel.getWebviewProgressBar().value = false
            it.handleContent {
                loadArticleHtml(viewModel.getMediaDetail().value)
            }
        }

        observeNonNull(viewModel.isLaterView()) {
            updateLaterIcon(it)
        }

        observeNonNull(viewModel.getCustomApiErrorEvent()) { event ->
            event.handleContent { throwable ->
                val dialog = requireContext().showApiErrorDialogSingle(throwable, false).doOnSuccess {
                    // Button value 1 on the error dialog closes the screen; any other choice
                    // leaves it open.
                    if (it.button == 1L) {
                        activity?.finish()
                    }
                }
                bindLife(dialog)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The first matching branch wins, so the read-later flag overrides the article type. E.g.
     * `NEWS_ARTICLES` opened from search sends `screen_sa21`, and types not listed send nothing.
     */
    override fun sendFirebaseScreen() {
        when {
            isReadLater -> AnalyticsEvents.sendFirebaseEvent("screen_km11")

            viewModel.articleType == ATCCommonAPI.ASIA_NEWS -> AnalyticsEvents.sendFirebaseEvent("screen_ha11")

            viewModel.articleType == ATCCommonAPI.NEWS_ARTICLES -> AnalyticsEvents.sendFirebaseEvent(
                if (isFromSearch)
                    "screen_sa21"
                else
                    "screen_hf11"
            )

            viewModel.articleType == ATCCommonAPI.INDUSTRY -> AnalyticsEvents.sendFirebaseEvent(
                "screen_hg21"
            )

            viewModel.articleType == ATCCommonAPI.MAGAZINE -> AnalyticsEvents.sendFirebaseEvent("screen_hm11")

            viewModel.articleType == ATCCommonAPI.NEWS -> AnalyticsEvents.sendFirebaseEvent("screen_hs11")

            viewModel.articleType == ATCCommonAPI.TODAY_NEWS -> AnalyticsEvents.sendFirebaseEvent("screen_ht11")

            viewModel.articleType == ATCCommonAPI.FOLDER_CLIPPING || viewModel.articleType == ATCCommonAPI.MY_FOLDER_SAVED ->
                AnalyticsEvents.sendFirebaseEvent("screen_km11")

            else -> return
        }
    }

    /**
     * Each factory writes the extras keys that the getters above read back.
     */
    companion object {
        /**
         * Passes the result item as JSON plus the read-later and search flags, both false by
         * default.
         */
        fun createArticleDetailIntent(
            context: Context,
            atcCommonAPIType: ATCCommonAPI,
            transitionId: String?,
            detailResultItemModel: DetailResultItemModel,
            isReadLaterFlag: Boolean = false,
            isFromSearch: Boolean = false
        ): Intent = ContentActivity.createIntent(
            context, ContentActivity.ContentActivityScreen.ArticleDetail
        ).putExtras(
            bundleOf(
                "articleType" to atcCommonAPIType.name,
                "keyDetailResultItemModel" to JsonConverter.toJson(
                    detailResultItemModel, DetailResultItemModel::class.java, MoshiProvider.moshi
                ),
                "transitionId" to transitionId,
                "keyReadLaterFlag" to isReadLaterFlag,
                "keyIsFromSearch" to isFromSearch
            )
        )

        /**
         * Fixes the type to `MY_FOLDER_SAVED` and serializes both the saved element and the result
         * item.
         */
        fun createSavedArticleIntent(
            context: Context,
            transitionId: String?,
            bookMarkElementModel: BookMarkElementModel,
            detailResultItemModel: DetailResultItemModel
        ): Intent = ContentActivity.createIntent(
            context, ContentActivity.ContentActivityScreen.ArticleDetail
        ).putExtras(
            bundleOf(
                "articleType" to ATCCommonAPI.MY_FOLDER_SAVED.name,
                "transitionId" to transitionId,
                "keySavedArticleModel" to JsonConverter.toJson(
                    bookMarkElementModel, BookMarkElementModel::class.java, MoshiProvider.moshi
                ),
                "keyDetailResultItemModel" to JsonConverter.toJson(
                    detailResultItemModel, DetailResultItemModel::class.java, MoshiProvider.moshi
                ),
            )
        )

        /**
         * Carries only the raw body and fare, so `detailResultItem` falls back to the view model
         * builder, and a `CLIPPING_MAIL` type routes `initData` to the mail-clipping load.
         */
        fun createBodyIntent(
            context: Context,
            atcCommonAPIType: ATCCommonAPI,
            keyBody: String,
            keyBodyFare: String,
        ): Intent = ContentActivity.createIntent(
            context, ContentActivity.ContentActivityScreen.ArticleDetail
        ).putExtras(
            bundleOf(
                "articleType" to atcCommonAPIType.name,
                "keyBody" to keyBody,
                "keyBodyFare" to keyBodyFare
            )
        )
    }

}

package jp.co.pelvalia.t21.android.ui.activity

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import jp.co.pelvalia.t21.android.MainApplication
import jp.co.pelvalia.t21.android.api.MediaApi
import jp.co.pelvalia.t21.android.api.SharedApi
import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.api.BookMarkElementModel
import jp.co.pelvalia.t21.android.model.api.ShowDetailPriceModel
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel
import jp.co.pelvalia.t21.android.ui.base.Event
import jp.co.pelvalia.t21.android.ui.base.EventLiveData
import jp.co.pelvalia.t21.android.ui.base.UnitLiveData
import jp.co.pelvalia.t21.android.util.HomeMenuChecker
import jp.co.pelvalia.t21.android.util.NewsTabs
import jp.co.pelvalia.t21.android.util.UrlSchemeHandler
import jp.co.pelvalia.t21.android.util.switchThread
import org.kodein.di.generic.instance

/**
 * View model shared by the main screen and its tabs.
 */
class MainViewModel(application: Application) : BaseViewModel(application) {
    /** Read-later selecting mode (first) and the number of selected articles (second). */
    val readLaterPair = MutableLiveData<Pair<Boolean, Int>>()

    /** Selecting mode of the home tabs (first) and the number of selected articles (second). */
    val tabData = MutableLiveData<Pair<Boolean, Int>>()

    /** Selecting (delete) mode (first) and the number of selected articles (second): the delete bar. */
    val selectionState = MutableLiveData<Pair<Boolean, Int>>()

    /** The delete bar was tapped. */
    val deleteEvent = UnitLiveData()

    /** "Select all" was picked while selecting. */
    val selectAllEvent = UnitLiveData()

    /** The bottom navigation item (home or clipping folder) that was selected again. */
    val reselectedItemEvent = MutableLiveData<Event<Int>>()

    /** A new URL scheme (functionId menu, search, body or pdf) for the tab it targets. */
    val urlSchemeEvent = EventLiveData<UrlSchemeHandler.NewUrlSchemeData>()

    /** A clipping list opened from a clipping mail. */
    val clipListEvent = EventLiveData<UrlSchemeHandler.ClipListData>()

    /** A clipping body opened from a clipping mail. */
    val clipMailEvent = EventLiveData<UrlSchemeHandler.ClipMailData>()

    /** Bookmark elements of each folder (folder id, its elements). */
    val bookMarkElementList = MutableLiveData<List<Pair<String, List<BookMarkElementModel>>>>()

    val detailPriceEvent = EventLiveData<DetailPriceResult>()

    val pdfPriceEvent = EventLiveData<PdfPriceResult>()

    /** The session ended on the server and the stored credentials are cleared. */
    val logoutEvent = UnitLiveData()

    val atcCommonService: MediaApi by instance()

    private val sharedApi: SharedApi by instance()

    /** Leaves selecting mode with nothing selected. */
    fun exitSelectionMode() {
        selectionState.value = false to 0
    }

    /** Keeps selecting mode and shows [count] selected articles. */
    fun setSelectedCount(count: Int) {
        selectionState.value = true to count
    }

    /** Runs the request off the main thread with the progress dialog; its error goes to [apiErrorEvent]. */
    fun <T> wrapRequest(single: Single<T>): Single<T> =
        single.switchThread().autoProgressDialog().catchApiError()

    fun fetchDetailPrice(apiType: ATCCommonAPI, code: String, id: String, name: String) =
        FetchDetailPriceAction(this, code, id, name)(apiType)

    fun fetchPdfPrice(apiType: ATCCommonAPI, code: String, id: String, name: String) =
        FetchPdfPriceAction(this, code, id, name)(apiType)

    /** Ends the session on the server, then forgets the stored credentials, the user number and the menus. */
    fun tryLogout() {
        bindLife(
            wrapRequest(sharedApi.logout()).doOnSuccess {
                SharedPrefModel.setDefault()
                MainApplication.userNo = ""
                // The next user's menus are fetched again, not read from this user's cache.
                HomeMenuChecker.clearAuthContainer()
                logoutEvent.emitUnit()
            }
        )
    }

    /** The keyword searched in a home section (the section, the keyword; "" when search ends). */
    val tabKeyword = EventLiveData<Pair<NewsTabs.Tab, String>>()

    /** How far the home app bar is scrolled away (0 to -1): the list guides follow it. */
    val guideTranslation = MutableLiveData<Float>()

    /** Whether the home sections may be swiped. */
    val pagingEnabled = MutableLiveData<Boolean>()

    /** The Asia section reloads its tabs. */
    val asiaNewsReload = UnitLiveData()

    /** The home section's tabs could not be built. */
    val errorEvent = UnitLiveData()

    /** Whether the bottom bar is shown beside today's paper (hidden while its page indicator is open). */
    val bottomActionBarVisible = MutableLiveData<Boolean>()

    fun showBottomActionBar(show: Boolean) {
        bottomActionBarVisible.value = show
    }

    /** The home app bar moved by [verticalOffset] pixels of its [toolbarHeight]. */
    fun onAppBarOffset(verticalOffset: Int, toolbarHeight: Float) {
        guideTranslation.value = if (toolbarHeight > 0) verticalOffset / toolbarHeight else 0f
    }

    data class DetailPriceResult(
        val apiKey: String,
        val apiType: ATCCommonAPI,
        val showDetailPriceModel: ShowDetailPriceModel,
        val medStr: String,
        val companyCode: String,
        val mediaName: String?,
    )

    data class PdfPriceResult(
        val apiKey: String,
        val apiType: ATCCommonAPI,
        val pdfPriceSum: String?,
        val medStr: String,
        val companyCode: String,
        val mediaName: String?,
    )

    // The clipping tab (km01/kl01): its pages select articles as the other lists do ([selectionState]).

    /** Whether the mini guides of the list pages show: as the settings' switch, and closing one hides them for the session. */
    val showMiniGuide = MutableLiveData(SharedPrefModel.getUserModel().miniGuideEnabled)

    fun folderSelecting(): LiveData<Pair<Boolean, Int>> = selectionState

    fun readLaterSelecting(): LiveData<Pair<Boolean, Int>> = selectionState

    fun savedArticleSelecting(): LiveData<Pair<Boolean, Int>> = selectionState

    /** Select all goes to the resumed page, whichever list it shows. */
    fun folderSelectAll(): UnitLiveData = selectAllEvent

    fun readLaterSelectAll(): UnitLiveData = selectAllEvent

    fun savedArticleSelectAll(): UnitLiveData = selectAllEvent

    fun cancelFolderSelecting() = exitSelectionMode()

    fun cancelReadLaterSelecting() = exitSelectionMode()

    fun cancelSavedArticleSelecting() = exitSelectionMode()

    /** The read-later articles were deleted: selecting mode ends. */
    fun quiteReadLaterSelectedMode() = exitSelectionMode()

    /** The message of deleted saved articles was closed: selecting mode ends. */
    fun onBookmarkDeletedDismissed() = exitSelectionMode()

    // The bottom bar of the clipping list opened from a URL scheme (UrlSchemeClippingListFragment).

    /** Its back icon: selecting mode ends. */
    fun onImageClick() = exitSelectionMode()

    /** The bar itself: the selected articles go to read later, as from the main screen's bar. */
    fun onLayoutClick() = deleteEvent.emitUnit()
}

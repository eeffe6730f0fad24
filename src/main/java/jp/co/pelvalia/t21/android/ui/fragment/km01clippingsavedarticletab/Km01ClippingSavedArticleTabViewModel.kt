/*
 * Loads every bookmark element of the folder named by folderId, keeps only those whose
 * elementsKind is "1", and publishes them through the inherited detailList, totalCountLiveData and
 * isEmpty. Loading goes from the folder list to the matching folder, then follows nextBkNumber
 * page by page until it is null or empty. Deleting calls the service first and only removes the
 * same ids locally on success. Opening an article shows the price dialog, fetching the price
 * beforehand only when the user model's showPriceContent() is true. Row texts come from splitting
 * elementsProperty on a full-width space into three parts.
 */
package jp.co.pelvalia.t21.android.ui.fragment.km01clippingsavedarticletab

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import io.reactivex.Single

import jp.co.pelvalia.t21.android.api.CmnmService
import jp.co.pelvalia.t21.android.api.MediaApi
import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.api.BookMarkElementModel
import jp.co.pelvalia.t21.android.model.api.Common
import jp.co.pelvalia.t21.android.model.api.DetailResultItemModel
import jp.co.pelvalia.t21.android.model.api.MyFolderListDisplayModel
import jp.co.pelvalia.t21.android.model.api.MyFolderListDisplayPagingModel
import jp.co.pelvalia.t21.android.ui.fragment.commonnews.CommonNewsViewModel
import jp.co.pelvalia.t21.android.ui.view.CheckPriceDialog
import jp.co.pelvalia.t21.android.util.switchThread

import org.kodein.di.generic.instance

class Km01ClippingSavedArticleTabViewModel(application: Application) :
    CommonNewsViewModel<BookMarkElementModel>(application) {
    /**
     * Both services are resolved lazily from the Kodein container through instance().
     */
    private val cmnmService: CmnmService by instance()
    private val atcCommonService: MediaApi by instance()

    private fun getMyFolderListDisplay(): Single<List<MyFolderListDisplayModel.MyfolderModel.MyfolderListEntryModel>> {
        return cmnmService.getMyFolderListDisplay(null).map { it.myfolder?.myfolderList }
    }

    private fun fetchMyFolderPage(folderId: String?, nextBkNumber: String?): Single<MyFolderListDisplayPagingModel.MyfolderModel> {
        return cmnmService.getMyFolderListDisplayPaging(folderId, nextBkNumber, null).map { it.myfolder }
    }

    /**
     * Recursive and sequential: each call fetches one page and then recurses with that page's
     * nextBkNumber, so the result is this page's elements followed by all later ones. For example,
     * page "A" giving [x, y] with next "B", then page "B" giving [z] with next "", yields [x, y,
     * z].
     */
    private fun fetchBookMarkElements(folderId: String?, nextBkNumber: String?): Single<List<BookMarkElementModel>> {
        return if (nextBkNumber.isNullOrEmpty()) {
            Single.just(emptyList())
        } else {
            fetchMyFolderPage(folderId, nextBkNumber)
                    .flatMap { folderModel ->
                        fetchBookMarkElements(folderId, folderModel.nextBkNumber).map {
                            val result = (folderModel.bookMarkElement ?: emptyList()).toMutableList()
                            result.addAll(it)
                            result
                        }
                    }
        }

    }

    /**
     * tempList holds the elements already present on the folder-list entry and is put in front of
     * the paged ones; the kind filter runs after the join, so it covers those first elements too.
     */
    private fun fetchAllBookMarkElements(folderId: String?, nextBkNumber: String?, tempList: List<BookMarkElementModel>): Single<List<BookMarkElementModel>> {
        return fetchBookMarkElements(folderId, nextBkNumber).map {
            val result = tempList.toMutableList()
            result.addAll(it)
            result
        }.map {
            it.filter { it.elementsKind == "1" }
        }
    }

    /**
     * When no folder's folderId equals the requested one, this emits an empty list instead of
     * failing.
     */
    private fun fetchFolderBookMarks(folderId: String?): Single<List<BookMarkElementModel>> {
        return getMyFolderListDisplay().flatMap {
            it.find {
                it.folderId == folderId
            }?.let {
                fetchAllBookMarkElements(it.folderId, it.nextBkNumber, it.bookMarkElement ?: emptyList())
            } ?: Single.just(emptyList<BookMarkElementModel>())
        }
    }

    /**
     * Starts as an empty string; loadConfidence reads whatever value it holds when called.
     */
    val folderId = MutableLiveData("")

    /**
     * pos must be within detailList's bounds, because get(pos) is called directly on the list.
     */
    override fun getHeadline(pos: Int): String = detailList.value?.get(pos)?.elementsName ?: ""

    fun getSubtitleAt(pos: Int): String = ""

    override fun getKeyBody(pos: Int): String = detailList.value?.get(pos)?.elementsId ?: ""

    override fun getKeyBodyFare(pos: Int): String = detailList.value?.get(pos)?.keyBodyFare ?: ""

    /**
     * Matches on keyBodyFare rather than elementsId; gives -1 when nothing matches and null only
     * when detailList has no value.
     */
    override fun indexOfKeyBody(keyBody: String): Int? {
        return detailList.value?.indexOfFirst { it.keyBodyFare == keyBody }
    }

    override fun loadConfidence(showProgressBar: Boolean) {
        val disposable = fetchFolderBookMarks(folderId.value)
        subscribePage(disposable, showProgressBar) {
            // The existing list is cleared and refilled in place, so any holder of the same list
            // instance sees the new contents.
            detailList.value?.clear()
            detailList.value?.addAll(it)
            // Every page of the folder is loaded at once, so the list is also the total (the adapter reads it).
            totalCountLiveData.value = it.size
            isEmpty.value = detailList.value.isNullOrEmpty()
            // Reassigning the same list is what notifies observers, since the in-place changes
            // above do not fire LiveData.
            detailList.value = detailList.value
        }
    }

    override fun hasBmSum(pos: Array<Int>): Boolean {
        return false
    }

    override fun onDetailCleared() {

    }

    /**
     * The selected ids are checked on keyBodyFare first and then on elementsId; misses (-1) are
     * dropped and each hit is turned into its elementsId. The success callback removes those ids
     * locally, updates isEmpty, notifies observers and then passes the service's Common result to
     * action.
     */
    fun deleteSelectedBookMarks(selectedItems: Set<String>, action: (Common) -> Unit) {
        selectedItems.mapNotNull { selectedId ->
            if ((indexOfKeyBody(selectedId) ?: -1) > -1) indexOfKeyBody(selectedId) else detailList.value?.indexOfFirst {
                it.elementsId == selectedId
            }
        }
                .filterNot { it == -1 }.map {
                    detailList.value?.let { n -> n[it].elementsId ?: "" } ?: ""
                }
                .filter { it.isNotEmpty() }.let {
                    converted ->
                    val request = cmnmService.deleteBookmarkElements(converted).switchThread().doOnSuccess { model ->
                        detailList.value?.removeAll {
                            it.elementsId in converted
                        }
                        isEmpty.value = detailList.value.isNullOrEmpty()
                        detailList.value = detailList.value
                        action(model)
                    }
                    // catchApiError and autoProgressDialog are applied here after switchThread,
                    // whereas wrapApiCall adds them in the other order.
                    bindLife(request.catchApiError().autoProgressDialog())
                }
    }

    private fun getElementsPart(item: BookMarkElementModel, index: Int): String {
        return item.elementsProperty?.let {
            val parts = it.split("　")
            val maxIndex = parts.size - 1
            if ((parts.size == 3) && (index in 0..maxIndex)) {
                // This return leaves getElementsPart itself, not just the let block; the null
                // below is what reaches the elvis fallback.
                return parts[index]
            }
            null
        }
                ?: if (index == 0) return item.elementsProperty ?: ""
                else ""
    }

    fun getTrimmedThirdElementsPart(item: BookMarkElementModel): String {
        val thirdPart = getElementsPart(item, 2)
        // Drops the last two characters of the third part, so "120ab" becomes "120", and a part of
        // two characters or fewer gives "".
        return if (thirdPart.length > 2) thirdPart.substring(0, thirdPart.length - 2) else ""
    }

    fun getBookMarkElementAt(pos: Int): BookMarkElementModel? = detailList.value?.get(pos)

    fun getSecondElementsPartOf(item: BookMarkElementModel): String = getElementsPart(item, 1)

    fun getFirstElementsPartOf(item: BookMarkElementModel): String = getElementsPart(item, 0)

    fun openSavedArticle(context: Context, pos: Int, openSavedDetail: (BookMarkElementModel?) -> Unit) {
        val selectedElement = getBookMarkElementAt(pos)
        // With price display on, the price is fetched first and the dialog only opens when that
        // request succeeds; otherwise the dialog opens at once with a null price.
        if (SharedPrefModel.getUserModel().showPriceContent()) {
            val request = wrapApiCall(atcCommonService.getShowDetailPrice(ATCCommonAPI.MY_FOLDER_SAVED.detailPriceApi, listOf(selectedElement?.keyBodyFare
                    ?: ""), null, null)).doOnSuccess { priceModel ->
                CheckPriceDialog.showDetailPriceDialog(context, SharedPrefModel.getUserModel().showPriceContent(), selectedElement?.elementsName
                        ?: "", priceModel, {
                    // A true result from the dialog turns off both the confirmation and the price
                    // display flags before the article is opened, so later calls take the branch
                    // without the price request.
                    if (it) {
                        SharedPrefModel.setUserModel {
                            confirmDialogDisplay = false
                            priceContentDisplay = false
                        }
                    }
                    // selectedElement may be null here, and the callback receives it as is.
                    openSavedDetail(selectedElement)
                }, onCancel = null)
            }
            bindLife(request)
        } else {
            CheckPriceDialog.showDetailPriceDialog(context, SharedPrefModel.getUserModel().showPriceContent(), selectedElement?.elementsName
                    ?: "", null, {
                if (it) {
                    SharedPrefModel.setUserModel {
                        confirmDialogDisplay = false
                        priceContentDisplay = false
                    }
                }
                openSavedDetail(selectedElement)
            }, onCancel = null)
        }
    }

    override fun findDetailItem(keyBody: String): DetailResultItemModel? {
        // The three elementsProperty parts become printedDate, mediaName and characterCount, with
        // the last one trimmed by two characters.
        return indexOfKeyBody(keyBody)?.let { getBookMarkElementAt(it) }?.let {
            DetailResultItemModel(headline = it.elementsName,
                    printedDate = getFirstElementsPartOf(it),
                    mediaName = getSecondElementsPartOf(it),
                    characterCount = getTrimmedThirdElementsPart(it),
                    keyBodyFare = keyBody,
                    pdf = it.pdf)
        }
    }

    /** The request off the main thread with the progress dialog; its error goes to [apiErrorEvent]. */
    private fun <T> wrapApiCall(single: Single<T>): Single<T> = single.switchThread().autoProgressDialog().catchApiError()
}

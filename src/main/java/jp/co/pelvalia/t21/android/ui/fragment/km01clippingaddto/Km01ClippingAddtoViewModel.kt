/*
 * Loads the user's bookmark folders and their elements, and saves which elements the user selected
 * for clipping. loadClippingFolders fetches the folder list, then follows each folder's paging
 * chain to collect every element of kind "0". It keeps the results in allElements and publishes a
 * flat list through data. applySelection later reads allElements to turn a set of selected element
 * ids into per-folder selections, which it writes to SharedPrefModel.
 */
package jp.co.pelvalia.t21.android.ui.fragment.km01clippingaddto

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.Single
import jp.co.pelvalia.t21.android.api.CmnmService
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.api.BookMarkElementModel
import jp.co.pelvalia.t21.android.model.api.MyFolderListDisplayModel
import jp.co.pelvalia.t21.android.model.api.MyFolderListDisplayPagingModel
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel
import jp.co.pelvalia.t21.android.util.switchThread
import org.kodein.di.generic.instance

class Km01ClippingAddtoViewModel(application: Application) : BaseViewModel(application) {

    private val cmnmService: CmnmService by instance()

    /**
     * Flat mixed list for display: each folder entry is followed by that folder's elements, so the
     * item type is Any.
     */
    val data = MutableLiveData<List<Any>>(emptyList())
    /**
     * Set to false after a successful load and to true after a failed one.
     */
    var error = MutableLiveData<Boolean>()

    /**
     * Pairs of folderId and that folder's filtered elements, replaced on each successful load.
     * applySelection depends on it, so selections made before a load finishes map to empty sets.
     */
    val allElements = ArrayList<Pair<String?, List<BookMarkElementModel>>>()

    fun loadClippingFolders() {
        loadMyFolderList()
            .toObservable()
            .flatMap { folders ->
                Observable.create<MyFolderListDisplayModel.MyfolderModel.MyfolderListEntryModel> { emitter ->
                    folders.forEach { emitter.onNext(it) }
                    emitter.onComplete()
                }.flatMap { folder ->
                    loadAllBookMarkElements(
                        folder.folderId,
                        folder.nextBkNumber,
                        folder.bookMarkElement ?: emptyList()
                    ).map { folder to it }.toObservable()
                }
            }
            .toList()
            .doOnSuccess {
                // Cleared first so that a reload replaces the earlier results instead of appending
                // to them.
                allElements.clear()
                allElements.addAll(
                    it.map {
                        it.first.folderId to it.second
                    }
                )
            }
            .map {
                // Example: folder F1 with elements e1 and e2, and folder F2 with no elements, give
                // the list [F1, e1, e2, F2].
                ArrayList<Any>().apply {
                    it.forEach { pair ->
                        add(pair.first)
                        addAll(pair.second)
                    }
                }
            }
            .switchThread()
            .autoProgressDialog()
            .catchApiError()
            .doOnSuccess {
                data.value = it
            }
            .doOnSuccess {
                error.postValue(false)
            }
            .doOnError {
                error.postValue(true)
            }
            .bindLife()
    }

    // Follows the paging by nextBkNumber until no further page is left
    private fun loadBookMarkElements(folderId: String?, nextBkNumber: String?): Single<List<BookMarkElementModel>> {
        // A null or empty page key ends the recursion, so the last page contributes nothing more.
        return if (nextBkNumber.isNullOrEmpty()) {
            Single.just(emptyList())
        } else {
            loadMyFolderPaging(folderId, nextBkNumber)
                .flatMap { page ->
                    loadBookMarkElements(folderId, page.nextBkNumber)
                        .map { nextList ->
                            mutableListOf<BookMarkElementModel>().apply {
                                // This page's elements come before those of later pages, so the
                                // result keeps the paging order.
                                addAll(page.bookMarkElement ?: emptyList())
                                addAll(nextList)
                            }
                        }
                }
        }
    }

    private fun loadAllBookMarkElements(
        folderId: String?,
        nextBkNumber: String?,
        elements: List<BookMarkElementModel>
    ): Single<List<BookMarkElementModel>> {
        return loadBookMarkElements(folderId, nextBkNumber)
            .map {
                mutableListOf<BookMarkElementModel>().apply {
                    // Elements delivered with the folder list come first, followed by the paged
                    // ones.
                    addAll(elements)
                    addAll(it)
                }
            }.map {
                it.filter { it.elementsKind == "0" }
            }
    }

    private fun loadMyFolderList(): Single<List<MyFolderListDisplayModel.MyfolderModel.MyfolderListEntryModel>> {
        return cmnmService.getMyFolderListDisplay(null).map { model -> model.myfolder?.myfolderList }
    }

    private fun loadMyFolderPaging(folderId: String?, nextBkNumber: String?): Single<MyFolderListDisplayPagingModel.MyfolderModel> {
        return cmnmService.getMyFolderListDisplayPaging(folderId, nextBkNumber, null).map { model -> model.myfolder }
    }

    fun applySelection(selectedSet: Set<String>): Boolean {
        val savedList =
            SharedPrefModel.getUserModel().clipSelectedList.flatMap { it.bookmarkSelected }
        // An unchanged selection returns false without writing to the preferences.
        if (savedList.hasSameElements(selectedSet)) {
            return false
        } else {
            val savedList = SharedPrefModel.getUserModel().clipSelectedList.apply {
                forEach { clip ->
                    clip.bookmarkSelected = (allElements.firstOrNull {
                        it.first == clip.folderId
                    }?.second?.mapNotNull { it.elementsId }?.filter {
                        it in selectedSet
                    } ?: emptyList()).toSet()
                }
            }
            SharedPrefModel.setUserModel {
                clipSelectedList = savedList
            }
            return true
        }
    }

    // True when both hold the same number of elements and every list element is in the set
    private fun <T> List<T>.hasSameElements(set: Set<T>) =
        fold(0) { count, element ->
            if (count == -1 || !set.contains(element)) {
                -1
            } else {
                // Example: the list [a, c] with the set {a, b}. a gives 1, c is not in the set so
                // the count becomes -1, and -1 then sticks, so the result never equals the set
                // size.
                count + 1
            }
        } == set.size
}

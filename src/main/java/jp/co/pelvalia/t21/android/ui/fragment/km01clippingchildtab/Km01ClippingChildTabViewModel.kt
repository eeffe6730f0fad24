/*
 * Loads the bookmark elements of a folder through the paging API and re-resolves the folder entry
 * that the tab shows. The current entry is kept as JSON in the childTabModel of type. The loaded
 * elements are kept in bookMarkElementList. resolveMyFolder first checks whether the folder menu
 * is enabled, then fetches the folder list, clears the element list and replaces type with the
 * matching entry. appendBookMarkElements follows the page chain that starts at nextBkNumber and
 * appends every page to a list the caller supplies. A failed fetch clears the element list through
 * postValue.
 */
package jp.co.pelvalia.t21.android.ui.fragment.km01clippingchildtab

import android.app.Application

import androidx.lifecycle.MutableLiveData

import io.reactivex.Single

import jp.co.pelvalia.t21.android.api.CmnmService
import jp.co.pelvalia.t21.android.manager.api.CMN5Service
import jp.co.pelvalia.t21.android.update.http.MoshiProvider
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.api.BookMarkElementModel
import jp.co.pelvalia.t21.android.model.api.MyFolderListDisplayModel
import jp.co.pelvalia.t21.android.model.api.MyFolderListDisplayPagingModel
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel
import jp.co.pelvalia.t21.android.ui.fragment.km01clipping.adapter.Type
import jp.co.pelvalia.t21.android.util.ClipBookmarkSelection
import jp.co.pelvalia.t21.android.util.HomeMenuChecker
import jp.co.pelvalia.t21.android.util.JsonConverter
import jp.co.pelvalia.t21.android.util.switchThread

import org.kodein.di.generic.instance

class Km01ClippingChildTabViewModel(application: Application) :
  BaseViewModel(application) {

  private val cmnmService: CmnmService by instance()
  private val cmN5Service: CMN5Service by instance()

  val type = MutableLiveData<Type>(null)

  val bookMarkElementList = MutableLiveData<List<BookMarkElementModel>?>(null)

  // Loads the remaining pages recursively and prepends each page's elements
  private fun fetchBookMarkElements(
    folderId: String?,
    nextBkNumber: String?
  ): Single<List<BookMarkElementModel>> = if (nextBkNumber.isNullOrEmpty()) {
    // A null or empty page number ends the recursion, so the last page contributes an empty tail.
    Single.just(emptyList())
  } else {
    // Example: page "2" returns [a] with next "3", and page "3" returns [b] with next null, so the
    // result is [a, b]. A page whose bookMarkElement is null adds nothing, and each page adds one
    // level of nesting to the chain.
    fetchMyFolderPage(folderId, nextBkNumber)
      .flatMap { model ->
        fetchBookMarkElements(folderId, model.nextBkNumber)
          .map {
            (model.bookMarkElement ?: emptyList())
              .toMutableList()
              .apply { addAll(it) }
          }
      }
  }

  /**
   * The error hook runs before switchThread, possibly off the main thread, so it uses postValue
   * to clear the list.
   */
  private fun fetchMyFolderPage(
    folderId: String?,
    nextBkNumber: String?
  ): Single<MyFolderListDisplayPagingModel.MyfolderModel?> = cmnmService.getMyFolderListDisplayPaging(folderId, nextBkNumber, null)
    .map { it.myfolder }
    .doOnError { bookMarkElementList.postValue(null) }

  /**
   * The filter on elementsKind "0" also runs over the passed list, so the caller's items of any
   * other kind are dropped as well.
   */
  fun appendBookMarkElements(folderId: String?, nextBkNumber: String?, list: List<BookMarkElementModel>) {
    fetchBookMarkElements(folderId, nextBkNumber)
      .switchThread()
      .catchApiError()
      .autoProgressDialog()
      .doOnSuccess { newList ->
        bookMarkElementList.value = list.toMutableList()
          .apply { addAll(newList) }
          .filter { it.elementsKind == "0" }
      }
      .bindLife()
  }

  /**
   * When the check returns false, type and the element list are left unchanged.
   */
  fun resolveMyFolder() {
    checkMyFolder()
      .switchThread()
      .catchApiError()
      .autoProgressDialog()
      .doOnSuccess { enabled ->
        if (!enabled) {
          return@doOnSuccess
        }
        // The folder id comes from the JSON stored in the current type, and it is null when either
        // type or its JSON is null.
        selectFolderEntry(
          type.value?.let { current ->
            val json = current.childTabModel
            val moshi = MoshiProvider.moshi
            if (json != null) JsonConverter.fromJson(
              json,
              MyFolderListDisplayModel.MyfolderModel.MyfolderListEntryModel::class.java,
              moshi
            ) else null
          }?.folderId
        )
      }
      .bindLife()
  }

  private fun selectFolderEntry(folderId: String?) {
    getMyFolderListDisplay()
      .switchThread()
      .catchApiError()
      .autoProgressDialog()
      .map { it.firstOrNull { it.folderId == folderId } }
      .doOnSuccess {
        // The list is cleared before type is replaced, so an observer that reacts to the new type
        // sees an empty list rather than the previous folder's elements.
        bookMarkElementList.value = null
        // The matching entry from the fresh folder list is serialized again, so childTabModel
        // carries the server's current copy of that entry.
        type.value = Type.newEntry(
          JsonConverter.toJson(
            it!!,
            MyFolderListDisplayModel.MyfolderModel.MyfolderListEntryModel::class.java,
            MoshiProvider.moshi
          )
        )
      }
      .bindLife()
  }

  private fun getMyFolderListDisplay(): Single<List<MyFolderListDisplayModel.MyfolderModel.MyfolderListEntryModel>?> =
    cmnmService.getMyFolderListDisplay(null)
      .map { it.myfolder?.myfolderList }
      .doOnError { bookMarkElementList.postValue(null) }

  var currentSelected: Set<String?>? = null

  /**
   * The defaults read the folder id and the elements from the current state, so a call with no
   * arguments uses what the tab currently shows.
   */
  fun syncSelectedItems(
    folderId: String? = type.value?.let { current ->
      val json = current.childTabModel
      val moshi = MoshiProvider.moshi
      if (json != null) JsonConverter.fromJson(
        json,
        MyFolderListDisplayModel.MyfolderModel.MyfolderListEntryModel::class.java,
        moshi
      ) else null
    }?.folderId,
    bookmarks: List<BookMarkElementModel>? = bookMarkElementList.value
  ): Set<String?> = ClipBookmarkSelection.syncSelectedBookmarks(
    folderId,
    bookmarks
  )

  // Uses the stored user setting and falls back to the API when it is missing
  private fun checkMyFolder(): Single<Boolean> =
    Single.just(Unit)
      .flatMap {
        // The setting saved in shared preferences takes priority over the API.
        val userSetting = SharedPrefModel.getUserModel().userSetting
        if (userSetting == null) {
          // The API result is only mapped here and is not saved back to shared preferences.
          cmN5Service.userSetting().map { it.userSetting }
        } else {
          Single.just(userSetting)
        }
      }
      .map(HomeMenuChecker::isMyfolderDisplayed)
}

/*
 * Tests Km01ClippingChildTabViewModel for a folder tab against a StandInServer, logged in as the
 * basic user whose displayMyfolder setting each test chooses. server() registers a first-page
 * route with folder F1 and a second-page route, clears the shared preferences and logs in
 * synchronously, all before the test body runs. Each test sets the view model's type to a folder
 * tab holding only F1's id and calls resolveMyFolder. With "Y" the type is replaced by the
 * server's full folder entry, whose first page is then handed to appendBookMarkElements; with "N"
 * the type is left untouched.
 */
package jp.co.pelvalia.t21.android.ui.fragment.km01clippingchildtab

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import jp.co.pelvalia.t21.android.api.SharedApi
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.api.MyFolderListDisplayModel.MyfolderModel.MyfolderListEntryModel
import jp.co.pelvalia.t21.android.ui.fragment.km01clipping.adapter.Type
import jp.co.pelvalia.t21.android.update.http.MoshiProvider
import jp.co.pelvalia.t21.android.util.JsonConverter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class Km01ClippingChildTabViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Built from an entry holding only the folder id F1, so the name 経済 checked later can only
     * come from the server's answer.
     */
    private val folderTab = Type.newEntry(
        JsonConverter.toJson(MyfolderListEntryModel("F1"), MyfolderListEntryModel::class.java, MoshiProvider.moshi)
    )

    /**
     * The stand-in with one folder F1 (bookmark B1, then page 2 with B2 and a saved article),
     * logged in as basic.
     */
    private fun server(displayMyfolder: String) = StandInServer().apply {
        // Written into the basic user's data on the server before the login below, so the settings
        // the app receives carry this value.
        data.users.getValue("basic").setting["displayMyfolder"] = displayMyfolder
        route("CMNM011.do") {
            val bookmarks = listOf(mapOf("elementsId" to "B1", "elementsKind" to "0"))
            mapOf("myfolder" to mapOf("myfolderList" to listOf(
                mapOf("folderId" to "F1", "folderName" to "経済", "nextBkNumber" to "2", "bookMarkElement" to bookmarks)
            )))
        }
        // This answer has no nextBkNumber, so paging ends here. S1 with kind "1" is expected to be
        // left out of the bookmark list.
        route("CMNM012.do") {
            val bookmarks = listOf(mapOf("elementsId" to "B2", "elementsKind" to "0"), mapOf("elementsId" to "S1", "elementsKind" to "1"))
            mapOf("myfolder" to mapOf("bookMarkElement" to bookmarks))
        }
    }.start().also {
        // The preferences object outlives a test: start with no stored selection or settings.
        SharedPrefModel.setUserModel { clipSelectedList = emptyList(); userSetting = null }
        (app as KodeinAware).kodein.direct.instance<SharedApi>().login("basic", "basic1234", null, null, null).blockingGet()
    }

    /**
     * Polls up to 100 times at 50 ms, idling the main looper between tries. It returns without
     * failing on timeout, so the asserts after it decide the outcome.
     */
    private fun waitFor(done: () -> Boolean) =
        repeat(100) { if (!done()) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }

    /** A folder tab reloads its folder, then one tab per bookmark of all pages, every new one selected. */
    @Test
    fun folderTabLoadsEveryBookmarkPage() = server("Y").use {
        val viewModel = Km01ClippingChildTabViewModel(app)
        // Set before resolveMyFolder so the view model has the folder id. The wait below detects
        // the replacement by comparing against this same value.
        viewModel.type.value = folderTab

        viewModel.resolveMyFolder()
        waitFor { viewModel.type.value != folderTab }
        // The new type's childTabModel holds the server's entry JSON: folder name, nextBkNumber
        // "2" and the first-page bookmark B1.
        val entry = JsonConverter.fromJson(viewModel.type.value!!.childTabModel, MyfolderListEntryModel::class.java)!!
        assertEquals("経済", entry.folderName)
        // Hands page 1 back to the view model, which fetches from nextBkNumber on and publishes
        // the merged list once paging ends.
        viewModel.appendBookMarkElements(entry.folderId, entry.nextBkNumber, entry.bookMarkElement!!)
        waitFor { viewModel.bookMarkElementList.value != null }

        assertEquals(listOf("B1", "B2"), viewModel.bookMarkElementList.value!!.map { it.elementsId })
        // With the stored selection cleared in server(), every listed bookmark counts as new, so
        // both come back selected.
        assertEquals(setOf("B1", "B2"), viewModel.syncSelectedItems())
    }

    /** With the folder display off in the user's settings, the tab keeps its type. */
    @Test
    fun folderDisplayOffLeavesTheTab() = server("N").use {
        val viewModel = Km01ClippingChildTabViewModel(app)
        viewModel.type.value = folderTab

        viewModel.resolveMyFolder()
        // The type cannot change here to signal completion, so the progress dialog returning to
        // false marks the end of resolveMyFolder's work.
        waitFor { viewModel.progressDialog.value == false }

        assertEquals(folderTab, viewModel.type.value)
    }
}

/*
 * Tests Km01ClippingAddtoViewModel against a StandInServer with two routes: CMNM011.do answers the
 * folder list, and CMNM012.do answers the next page of one folder's bookmarks. The test seeds the
 * stored clip selection, builds the view model and calls loadClippingFolders. It then polls until
 * the data LiveData is filled. Last, it checks the flattened order of folders and bookmarks, and
 * how applySelection rewrites the stored selection and reports whether anything changed.
 */
package jp.co.pelvalia.t21.android.ui.fragment.km01clippingaddto

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.api.BookMarkElementModel
import jp.co.pelvalia.t21.android.model.api.MyFolderListDisplayModel.MyfolderModel.MyfolderListEntryModel
import jp.co.pelvalia.t21.android.model.ui.ClipSelected
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class Km01ClippingAddtoViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Builds one bookmark element in the JSON shape the routes return. Kind defaults to "0"; the
     * test's S1 uses kind "1" and is the entry expected to drop out of the list.
     */
    private fun bookmark(id: String, kind: String = "0") = mapOf("elementsId" to id, "elementsKind" to kind)

    /**
     * The add-to screen lists every folder with all its bookmark pages (saved articles left out),
     * and the checked bookmarks become the folder tabs.
     */
    @Test
    fun listsAllBookmarkPagesAndStoresTheChoice() = StandInServer().apply {
        // F1 carries nextBkNumber "2", the value the CMNM012.do route below asserts it receives.
        // F2 carries none.
        route("CMNM011.do") {
            mapOf("myfolder" to mapOf("myfolderList" to listOf(
                mapOf("folderId" to "F1", "nextBkNumber" to "2", "bookMarkElement" to listOf(bookmark("B1"), bookmark("S1", "1"))),
                mapOf("folderId" to "F2", "bookMarkElement" to listOf(bookmark("B3"))),
            )))
        }
        // The route asserts that it is asked for F1 from page number 2. It answers an empty
        // nextBkNumber, so B2 appears once and no further page follows.
        route("CMNM012.do") { call ->
            assertEquals(listOf("F1", "2"), listOf(call.param("folderId"), call.param("nextBkNumber")))
            mapOf("myfolder" to mapOf("nextBkNumber" to "", "bookMarkElement" to listOf(bookmark("B2"))))
        }
    }.start().use {
        // Seeded before the view model exists. The stored F1→{B1}, F2→{B3} selection is then in
        // place for both the load and applySelection, which rewrites it.
        SharedPrefModel.setUserModel {
            clipSelectedList = listOf(ClipSelected("F1", setOf("B1")), ClipSelected("F2", setOf("B3")))
        }
        val viewModel = Km01ClippingAddtoViewModel(app)

        viewModel.loadClippingFolders()
        // Up to 100 rounds, 50 ms apart (about 5 s), each idling the main looper so posted
        // LiveData values arrive. Rounds after data becomes non-empty do nothing, and a timeout
        // shows up as a failing assert below.
        repeat(100) { if (viewModel.data.value!!.isEmpty()) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }

        // Each folder is followed by its bookmarks across both pages: B2 from page 2 comes after
        // B1, and S1 (kind "1") is gone. A list entry is either a folder entry or a bookmark,
        // hence the two casts.
        assertEquals(listOf("F1", "B1", "B2", "F2", "B3"), viewModel.data.value!!.map {
            (it as? MyfolderListEntryModel)?.folderId ?: (it as BookMarkElementModel).elementsId
        })
        // The checked set {B2, B3} is split per folder by membership, so F1 keeps only B2 and F2
        // keeps B3. The call returns true because the stored selection changed.
        assertTrue(viewModel.applySelection(setOf("B2", "B3")))
        assertEquals(listOf(setOf("B2"), setOf("B3")), SharedPrefModel.getUserModel().clipSelectedList.map { it.bookmarkSelected })
        // The same set in another order is reported as no change, so the comparison is by set
        // content, not iteration order.
        assertFalse(viewModel.applySelection(setOf("B3", "B2")))
    }
}

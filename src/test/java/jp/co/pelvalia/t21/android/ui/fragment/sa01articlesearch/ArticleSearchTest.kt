package jp.co.pelvalia.t21.android.ui.fragment.sa01articlesearch

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import io.reactivex.schedulers.Schedulers
import jp.co.pelvalia.t21.android.MainApplication
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.find
import jp.co.pelvalia.t21.android.logIn
import jp.co.pelvalia.t21.android.manager.database.ArticleSearchHistoryDao
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.database.ArticleSearchHistoryTable
import jp.co.pelvalia.t21.android.read
import jp.co.pelvalia.t21.android.texts
import jp.co.pelvalia.t21.android.ui.activity.ContentActivity
import jp.co.pelvalia.t21.android.ui.activity.MainActivity
import jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist.Sa11ArticleSearchResultListFragment
import jp.co.pelvalia.t21.android.ui.fragment.sa02articlesearchresult.Sa02ArticleSearchResultFragment
import jp.co.pelvalia.t21.android.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

/** The article search tab against the stand-in server, from login on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ArticleSearchTest {
    private val server = StandInServer().start()
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

    @After
    fun tearDown() {
        server.close()
        MainApplication.userNo = ""
        SharedPrefModel.setDefault()
    }

    private fun <F : Fragment> ActivityScenario<MainActivity>.await(type: Class<F>): F {
        waitFor { read { find(it.supportFragmentManager, type)?.view } != null }
        return read { find(it.supportFragmentManager, type)!! }
    }

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString("") }

    @Test
    fun historyOpensTheConditionsTheCountRollsUpTheTreeAndThePriceConfirmationOpensTheList() {
        logIn()
        app.kodein.direct.instance<ArticleSearchHistoryDao>().insert(ArticleSearchHistoryTable(0, "電池"))
            .subscribeOn(Schedulers.io()).blockingAwait()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { it.binding.bottomNavView.selectedItemId = R.id.article_search }
            val top = scenario.await(Sa01ArticleSearchFragment::class.java)
            waitFor { top.binding.resultList.childCount == 1 }
            assertEquals(listOf("電池"), rows(top.binding.resultList))
            assertEquals(View.VISIBLE, top.binding.title.visibility)

            scenario.onActivity { top.binding.resultList.getChildAt(0).performClick() }
            val form = scenario.await(Sa02ArticleSearchResultFragment::class.java)
            waitFor { form.viewModel.articleSearchDisplay.value != null }
            repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            waitFor { form.binding.rvSearchTarget.childCount > 0 }
            assertEquals("電池", form.binding.etSearch.text.toString())
            assertEquals(View.VISIBLE, form.binding.rvSearchDetailCondition.visibility)
            assertEquals(listOf("0新聞", "0雑誌・ニュース"), rows(form.binding.rvSearchTarget))
            assertEquals(true, form.binding.toolbarInclude.searchButton.isEnabled)

            // The count: per medium, summed up the tree; the bar counts the checked media only.
            scenario.onActivity { form.binding.toolbarInclude.searchButton.performClick() }
            waitFor { form.viewModel.searchCount.value != null }
            assertEquals(listOf("3新聞", "2雑誌・ニュース"), rows(form.binding.rvSearchTarget))
            assertEquals("5", form.binding.toolbarInclude.textView2.text.toString())
            assertEquals(true, form.binding.toolbarInclude.searchButton.isSelected)

            // Unchecking every medium leaves nothing to show.
            scenario.onActivity { form.binding.checkBox.performClick() }
            waitFor { form.binding.toolbarInclude.textView2.text.toString() == "0" }
            assertEquals(false, form.binding.toolbarInclude.searchButton.isEnabled)

            // Checking them all again, then the list after the headline prices.
            scenario.onActivity { form.binding.checkBox.performClick() }
            waitFor { form.binding.toolbarInclude.textView2.text.toString() == "5" }
            scenario.onActivity { form.binding.toolbarInclude.searchButton.performClick() }
            waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            // The price list dialog's own "show" text.
            scenario.onActivity { ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive_text_view).performClick() }
            waitFor { scenario.read { shadowOf(it).peekNextStartedActivity() } != null }
            val list = scenario.read { shadowOf(it).peekNextStartedActivity() }
            assertEquals(ContentActivity::class.java.name, list.component!!.className)

            ActivityScenario.launch<ContentActivity>(list).use { content ->
                var page: Sa11ArticleSearchResultListFragment? = null
                waitFor {
                    content.onActivity { page = it.supportFragmentManager.findFragmentById(R.id.coordinator_layout) as Sa11ArticleSearchResultListFragment? }
                    (page?.binding?.recyclerView?.childCount ?: 0) > 1
                }
                assertEquals("検索結果（5件）", page!!.binding.titleText.text.toString())
                assertEquals(6, page!!.adapter.itemCount)
            }
        }
    }
}

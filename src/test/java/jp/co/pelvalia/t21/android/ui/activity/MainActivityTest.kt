/*
 * Runs MainActivity under Robolectric at a fixed 360x640 dp xhdpi screen. A StandInServer is
 * started before each test, and the shared logIn helper then logs a user in. Each test launches
 * the activity with ActivityScenario, reads view state through read, and acts on the main thread
 * through onActivity. It polls with waitFor wherever the result lands later. Robolectric only
 * records activity starts, so a flow across screens is chained by relaunching the captured Intent
 * by hand. tearDown resets the server, the user number, the preferences and the remote-config
 * property, because all of them outlive a test.
 */
package jp.co.pelvalia.t21.android.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import jp.co.pelvalia.t21.android.MainApplication
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.logIn
import jp.co.pelvalia.t21.android.read
import jp.co.pelvalia.t21.android.ui.fragment.webview.WebViewFragment
import jp.co.pelvalia.t21.android.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/** The main screen against the stand-in server: tabs, logout, leaving with back, deep links. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MainActivityTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        // Each test gets its own server, started before logIn and closed in tearDown.
        server = StandInServer().start()
        logIn()
    }

    @After
    fun tearDown() {
        server.close()
        // The preferences object and the user number outlive the test: leave no one logged in.
        MainApplication.userNo = ""
        SharedPrefModel.setDefault()
        // Only the deep-link test sets this property; clearing it keeps its version values out of
        // later tests.
        System.clearProperty("remoteconfig.update")
    }

    @Test
    fun mainScreenShowsTheBottomNavigationWithHomeSelected() {
        // use closes the scenario and destroys the activity even when an assertion throws.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            assertTrue(scenario.read { it.binding.bottomNavView.isShown })
            assertEquals(R.id.home, scenario.read { it.binding.bottomNavView.selectedItemId })
            // The delete-selection bar must start fully GONE, not merely INVISIBLE.
            assertEquals(View.GONE, scenario.read { it.binding.deleteArticleSelectingLayout.root.visibility })
        }
    }

    @Test
    fun logoutEndsTheSessionClearsTheCredentialsAndReturnsToLogin() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { it.findViewById<View>(R.id.ll_logout).performClick() }
            // The confirmation dialog appears later, so poll until it is showing before pressing
            // its positive button.
            waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            scenario.onActivity {
                (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            // Logout completes later, so wait until the activity has recorded the Intent it
            // starts.
            waitFor { scenario.read { shadowOf(it).peekNextStartedActivity() } != null }
            val next = scenario.read { shadowOf(it).peekNextStartedActivity() }
            assertEquals(LoginActivity::class.java.name, next.component!!.className)
            assertTrue(scenario.read { it.isFinishing })
            assertEquals("", SharedPrefModel.userId)
            assertEquals("", SharedPrefModel.password)
            // Besides the local credentials, the session on the server side must be gone as well.
            assertTrue("the server session is gone", server.sessions.isEmpty())
        }
    }

    @Test
    fun inquiryInTheSlideMenuOpensTheInquiryPage() {
        // The Intent the menu item would start is returned from use and launched below as a
        // ContentActivity.
        val opened = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { it.findViewById<View>(R.id.ll_main_inquiry).performClick() }
            scenario.read { shadowOf(it).peekNextStartedActivity() }
        }
        ActivityScenario.launch<ContentActivity>(opened).use { scenario ->
            var url: String? = null
            scenario.onActivity {
                // ContentActivity hosts the page in coordinator_layout; the cast throws if another
                // fragment sits there.
                val page = it.supportFragmentManager.findFragmentById(R.id.coordinator_layout) as WebViewFragment
                url = page.viewModel.url.value
            }
            // The page's view model must hold exactly the URL of the INQUIRY type.
            assertEquals(WebViewFragment.WebViewType.INQUIRY.url, url)
        }
    }

    @Test
    fun backOnATopScreenAsksOnceThenFinishes() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            // More than 3 s after the screen opened, the first back only shows the toast.
            Thread.sleep(3100)
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            assertEquals(
                scenario.read { it.getString(R.string.exit_info) },
                ShadowToast.getTextOfLatestToast(),
            )
            assertFalse(scenario.read { it.isFinishing })
            // A second press right after the toast finishes the activity.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            assertTrue(scenario.read { it.isFinishing })
        }
    }

    @Test
    fun menuDeepLinkOpensItsTab() {
        // The version gate reads these values; they must be set before LoginActivity launches so
        // the flow reaches the hand-over instead of stopping at an update dialog.
        System.setProperty(
            "remoteconfig.update",
            """{"android":{"forceUpdateVersion":"3.10.0","updateVersion":"3.10.0"}}""",
        )
        val context = ApplicationProvider.getApplicationContext<MainApplication>()
        // functionParam carries the URL-encoded pair menuId=person (%3D is '=').
        val uri = Uri.parse("exampleapp://open?functionId=menu&functionParam=menuId%3Dperson")
        // The launcher hands the link over to the main screen of a logged-in user.
        val handOver = ActivityScenario.launch<LoginActivity>(LoginActivity.createIntent(context, false, uri)).use { login ->
            waitFor { login.readStarted() != null }
            // The Intent LoginActivity would start is launched below as MainActivity, carrying the
            // link with it.
            login.readStarted()!!
        }
        ActivityScenario.launch<MainActivity>(handOver).use { scenario ->
            assertEquals(R.id.person_search, scenario.read { it.binding.bottomNavView.selectedItemId })
            // The link the activity received is kept in MainViewModel's urlSchemeEvent; the !!
            // fails the test when no event was posted.
            val data = scenario.read { ViewModelProvider(it).get(MainViewModel::class.java).urlSchemeEvent.value!!.peekContent() }
            assertEquals("person", data.functionParamMap["menuId"])
        }
    }

    /**
     * Peeks rather than takes the next started Intent, so repeated polls and the final read all
     * see the same Intent.
     */
    private fun ActivityScenario<LoginActivity>.readStarted(): Intent? {
        var intent: Intent? = null
        onActivity { intent = shadowOf(it).peekNextStartedActivity() }
        return intent
    }
}

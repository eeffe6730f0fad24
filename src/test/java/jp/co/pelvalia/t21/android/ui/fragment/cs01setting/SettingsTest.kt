/*
 * Tests Cs01SettingFragment and the screens it opens inside ContentActivity. User demo is logged
 * in before each test by calling SharedApi.login directly, not through the login screen.
 * openSettings launches MainActivity, clicks the settings item in the slide menu and relaunches
 * the captured Intent as ContentActivity. screen reads the destination the NavHostFragment
 * currently shows. Results are checked in three places: the views, the per-user model in
 * SharedPrefModel and the server's data. tearDown resets the user number, the per-user settings
 * map, numberPerPage, the preferences and the remote-config property, since all of them outlive a
 * test.
 */
package jp.co.pelvalia.t21.android.ui.fragment.cs01setting

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import jp.co.pelvalia.t21.android.MainApplication
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.api.SharedApi
import jp.co.pelvalia.t21.android.databinding.LoginBinding2
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.manager.sharedpref.UserModel
import jp.co.pelvalia.t21.android.ui.activity.ContentActivity
import jp.co.pelvalia.t21.android.ui.activity.LoginActivity
import jp.co.pelvalia.t21.android.ui.activity.MainActivity
import jp.co.pelvalia.t21.android.ui.fragment.cl01login.LoginFragment
import jp.co.pelvalia.t21.android.ui.fragment.cs01settingreadlaterarrange.Cs01SettingReadLaterArrangeFragment
import jp.co.pelvalia.t21.android.ui.fragment.cs02settingnotification.Cs02settingNotificationFragment
import jp.co.pelvalia.t21.android.ui.fragment.cs03settingemailnotification.Cs03SettingEmailNotificationFragment
import jp.co.pelvalia.t21.android.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/** The settings screens, opened from the slide menu of a user logged in against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SettingsTest {
    private lateinit var server: StandInServer
    /**
     * Read once per test instance; JUnit creates a new instance for each test.
     */
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

    @Before
    fun setUp() {
        server = StandInServer().start()
        // The server must be running before logIn, which sends its request to it.
        logIn("demo", "demo1234")
    }

    @After
    fun tearDown() {
        server.close()
        MainApplication.userNo = ""
        // Emptying the map drops every user's stored model, and numberPerPage is then set back to
        // 20, the value the login test expects for demo.
        SharedPrefModel.userSettingMap = hashMapOf()
        SharedPrefModel.setUserModel { numberPerPage = 20 }
        SharedPrefModel.setDefault()
        System.clearProperty("remoteconfig.update")
    }

    /** Logs [id] in as the login screen does: a session, the stored id and the settings it seeds. */
    private fun logIn(id: String, password: String) {
        // blockingGet waits on the test thread for the login response; orEmpty leaves the number
        // blank if none comes back.
        MainApplication.userNo = app.kodein.direct.instance<SharedApi>()
            .login(id, password, "", "0", "1").blockingGet().userNo.orEmpty()
        SharedPrefModel.userId = id
        SharedPrefModel.password = password
        // Known starting values: the switches test expects confirmDialogDisplay and
        // priceContentDisplay to be on and turns them off.
        SharedPrefModel.setUserModel { priceShow = true; confirmDialogDisplay = true; priceContentDisplay = true }
    }

    /** Opens the settings from the main screen's slide menu. */
    private fun openSettings(): ActivityScenario<ContentActivity> {
        val intent = ActivityScenario.launch(MainActivity::class.java).use { main ->
            var next: Intent? = null
            main.onActivity {
                // The click and the read share one onActivity block, so the recorded start is the
                // one this click made.
                it.findViewById<View>(R.id.ll_setting).performClick()
                next = shadowOf(it).nextStartedActivity
            }
            next!!
        }
        // The caller must close the returned scenario, which each test does with use.
        return ActivityScenario.launch(intent)
    }

    /** The screen the settings graph shows now. */
    private fun ActivityScenario<ContentActivity>.screen(): Fragment {
        var shown: Fragment? = null
        onActivity {
            val host = it.supportFragmentManager.findFragmentById(R.id.coordinator_layout) as NavHostFragment
            // The primary navigation fragment of the host's child manager is the destination on
            // screen now.
            shown = host.childFragmentManager.primaryNavigationFragment
        }
        // The !! fails if no destination is shown; callers idle the looper after navigating.
        return shown!!
    }

    private fun ActivityScenario<ContentActivity>.setting() = screen() as Cs01SettingFragment

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /** Picks [item] of the single-choice dialog on screen and confirms. */
    private fun choose(item: String) {
        val list = dialog().listView
        // Finds the row by equality with the adapter item; first throws NoSuchElementException
        // when no row matches.
        val index = (0 until list.adapter.count).first { list.adapter.getItem(it) == item }
        // performItemClick selects the row the way a tap does, before the positive button applies
        // the choice.
        list.performItemClick(list.adapter.getView(index, null, list), index, index.toLong())
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs the button's handler and the dismissal before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads the text from the toast's custom view, a TextView with id text; null when there is no
     * toast or no such view.
     */
    private fun toastText() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text?.toString()

    @Test
    fun switchesAreStoredForTheUserAndInForceAtTheNextStart() {
        // Turned on before opening, so the ninth row's switch starts checked.
        SharedPrefModel.autoLogin = true
        openSettings().use { scenario ->
            val screen = scenario.setting()
            scenario.onActivity {
                val b = screen.binding
                assertTrue(b.ninthInclude.settingSwitch.isChecked && b.seventhInclude.root.isShown)
                // Each row's switch is clicked once, so every value flips.
                listOf(b.ninthInclude, b.fourthInclude, b.secondInclude, b.firstInclude, b.seventhInclude)
                    .forEach { row -> row.settingSwitch.performClick() }
            }
        }
        val demo = SharedPrefModel.getUserModel("demo")
        // confirmDialogDisplay and priceContentDisplay were seeded true in logIn, so a single flip
        // leaves them false.
        assertEquals(listOf(false, true, false, false), listOf(demo.miniGuideEnabled, demo.darkThemeEnabled, demo.confirmDialogDisplay, demo.priceContentDisplay))
        // The ninth row is the auto-login switch; flipping it turns the launcher's auto login off.
        assertFalse(SharedPrefModel.autoLogin)
        // Settings are stored per user: basic, never logged in here, keeps dark theme off.
        assertFalse("another user's settings stay", SharedPrefModel.getUserModel("basic").darkThemeEnabled)
        // The next start shows the stored state, and the launcher no longer logs in by itself.
        openSettings().use { scenario ->
            val b = scenario.setting().binding
            scenario.onActivity { assertTrue(b.secondInclude.settingSwitch.isChecked && !b.fourthInclude.settingSwitch.isChecked) }
        }
        MainApplication.userNo = ""
        // With these versions the launcher shows the form rather than an update dialog, as in
        // LoginTest.
        System.setProperty("remoteconfig.update", """{"android":{"forceUpdateVersion":"3.10.0","updateVersion":"3.10.0"}}""")
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ActivityScenario.launch<LoginActivity>(launcher).use { login ->
            var form: LoginBinding2? = null
            login.onActivity { form = (it.supportFragmentManager.findFragmentById(R.id.login_fragment) as LoginFragment).binding }
            waitFor { form!!.loginButton.isShown }
            // An extra 300 ms and an idle give any auto login time to record a start; none may
            // appear.
            Thread.sleep(300)
            shadowOf(Looper.getMainLooper()).idle()
            login.onActivity { assertNull(shadowOf(it).peekNextStartedActivity()) }
        }
    }

    @Test
    fun fontSizeAndArticlesPerPageAreChosenAndSaved() {
        openSettings().use { scenario ->
            val b = scenario.setting().binding
            // The container row opens the font-size dialog that choose answers.
            scenario.onActivity { b.containerLayout.performClick() }
            choose("大")
            scenario.onActivity { b.llNumberPerPage.root.performClick() }
            choose("10")
            // Polls until the stored page size reads 10; the first list, passed to waitFor along
            // with the condition, holds the view model's error, any dialog text and the server's
            // stored value.
            waitFor({ listOf(scenario.setting().viewModel.apiErrorEvent.value?.peekContent(), ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text, server.data.users.getValue("demo").setting["numberPerPage"]) }) {
                SharedPrefModel.getUserModel().numberPerPage == 10
            }
            scenario.onActivity {
                assertEquals("大", b.titleText.text.toString())
                assertEquals("10件", b.llNumberPerPage.firstTextView.text.toString())
            }
        }
        // The user model stores the "大" choice as this number.
        assertEquals(51, SharedPrefModel.getUserModel().fontSize)
        // Saved on the server too: the lists page by it and the next login reads it back.
        assertEquals(10, server.data.users.getValue("demo").setting["numberPerPage"])
    }

    @Test
    fun clearCacheAsksAndClearsOnlyOnTheClearButton() {
        // A file in demo's cache directory shows whether clearing removes it.
        val cached = File(app.cacheDir, "demo/a.pdf").apply { parentFile!!.mkdirs(); writeText("x") }
        // A non-null date, used to check that clearing the cache also resets it to null.
        SharedPrefModel.setUserModel { companySearchConditionModelDate = 1L }
        openSettings().use { scenario ->
            val b = scenario.setting().binding
            scenario.onActivity { b.messageText.performClick() }
            // Cancel must leave both the file and the date untouched.
            dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue("cancel keeps the cache", cached.exists())
            scenario.onActivity { b.messageText.performClick() }
            dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // The toast appears only after the clearing has finished.
            waitFor { toastText() != null }
        }
        assertFalse(cached.exists())
        assertNull(SharedPrefModel.getUserModel().companySearchConditionModelDate)
        assertEquals(app.getString(R.string.setting_clear_cache_success), toastText())
    }

    @Test
    fun readLaterAutoDeleteChoiceIsStoredAndShown() {
        openSettings().use { scenario ->
            val setting = scenario.setting()
            var next: Intent? = null
            scenario.onActivity {
                setting.binding.llReadLaterAutoDelete.root.performClick()
                // The row starts the arrange screen for a result; its Intent is kept both to
                // launch it and for receiveResult later.
                next = shadowOf(it).peekNextStartedActivityForResult().intent
            }
            ActivityScenario.launchActivityForResult<ContentActivity>(next!!).use { arrange ->
                arrange.onActivity {
                    val screen = it.supportFragmentManager.findFragmentById(R.id.coordinator_layout) as Cs01SettingReadLaterArrangeFragment
                    screen.binding.weeksText.performClick()
                    // Back after the choice must finish with RESULT_OK.
                    it.onBackPressedDispatcher.onBackPressed()
                }
                assertEquals(Activity.RESULT_OK, arrange.result.resultCode)
            }
            assertEquals(UserModel.ArrangeType.WEEKS, SharedPrefModel.getUserModel().readLaterArrange)
            // Scenarios launched separately do not pass results to each other, so the result is
            // handed back with the same Intent.
            scenario.onActivity { shadowOf(it).receiveResult(next!!, Activity.RESULT_OK, null) }
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity {
                // The row's label follows the view model's readLaterArrange, which the message
                // prints on failure.
                assertEquals("vm ${setting.viewModel.readLaterArrange.value}", "1週間後に削除", setting.binding.llReadLaterAutoDelete.firstTextView.text.toString())
            }
        }
    }

    @Test
    fun pushNotificationToggleIsStored() {
        openSettings().use { scenario ->
            scenario.onActivity { scenario.setting().binding.llNotification.root.performClick() }
            // Idling lets the navigation to the notification screen happen before screen() reads
            // it.
            shadowOf(Looper.getMainLooper()).idle()
            val screen = scenario.screen() as Cs02settingNotificationFragment
            scenario.onActivity {
                assertEquals(app.getString(R.string.setting_notification_item_title), screen.binding.settingSwitch.titleText.text.toString())
                // Notifications start enabled, so one click turns them off.
                assertTrue(screen.binding.settingSwitch.settingSwitch.isChecked)
                screen.binding.settingSwitch.settingSwitch.performClick()
            }
        }
        assertFalse(SharedPrefModel.getUserModel().isNotificationEnabled)
    }

    @Test
    fun emailNotificationChecksTheAddressThenStartsAndStops() {
        // Empties demo's stored mail on the server; the Triple order, as checked below, is last
        // name, first name, address.
        server.data.users.getValue("demo").mail = Triple("", "", "")
        openSettings().use { scenario ->
            scenario.onActivity { scenario.setting().binding.llEmailNotification.root.performClick() }
            shadowOf(Looper.getMainLooper()).idle()
            val screen = scenario.screen() as Cs03SettingEmailNotificationFragment
            val b = screen.binding
            // progressDialog turning false marks the end of the initial load.
            waitFor({ listOf(screen.viewModel.progressDialog.value, screen.viewModel.apiErrorEvent.value?.peekContent()) }) { screen.viewModel.progressDialog.value == false }
            scenario.onActivity {
                // With an empty server address and no saved one, the start button stays disabled.
                assertFalse(b.startSendButton.isEnabled)
                b.mNotifyOne.mEditText.setText("me@mail.example")
                b.mNotifyTwo.mEditText.setText("太郎")
                b.mNotifyThree.mEditText.setText("山田")
                // The re-typed address differs from the first by one letter.
                b.mNotifyFour.mEditText.setText("me@mail.exampl")
                b.startSendButton.performClick()
            }
            // A re-typed address that differs is refused by the server and nothing is stored.
            waitFor({ with(screen.viewModel) { listOf(email.value, firstName.value, lastName.value, reInputEmail.value, isOsuUser.value, b.startSendButton.isEnabled) } }) {
                ShadowDialog.getLatestDialog()?.isShowing == true
            }
            assertEquals("", SharedPrefModel.getUserModel().settingEmail)
            // Dismissed so the next dialog check only sees new dialogs.
            ShadowDialog.getLatestDialog().dismiss()
            scenario.onActivity {
                b.mNotifyFour.mEditText.setText("me@mail.example")
                b.startSendButton.performClick()
            }
            // Polls until the address is saved locally, which happens after the server accepts it.
            waitFor({ listOf(screen.viewModel.reInputEmail.value, screen.viewModel.apiErrorEvent.value?.peekContent(), server.data.users.getValue("demo").mail, ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text) }) {
                SharedPrefModel.getUserModel().settingEmail == "me@mail.example"
            }
            // The server keeps the names and the address exactly as typed, in last, first, address
            // order.
            assertEquals(Triple("山田", "太郎", "me@mail.example"), server.data.users.getValue("demo").mail)
            scenario.onActivity { b.stopSendButton.performClick() }
            waitFor { toastText() == app.getString(R.string.setting_notification_email_stop_send_success) }
        }
        // Stopping empties the address on the server.
        assertEquals("", server.data.users.getValue("demo").mail.third)
    }

    @Test
    fun informationMailDeepLinkOpensTheEmailSettingAndBackReturnsToSettings() {
        System.setProperty("remoteconfig.update", """{"android":{"forceUpdateVersion":"3.10.0","updateVersion":"3.10.0"}}""")
        // menuId=config,informationMail leads through the main screen to the settings and on to
        // the email-notification screen.
        val uri = Uri.parse("exampleapp://open?functionId=menu&functionParam=menuId%3Dconfig,informationMail")
        // The launcher hands the link over to the main screen, which opens the settings with it.
        val toMain = ActivityScenario.launch<LoginActivity>(LoginActivity.createIntent(app, false, uri)).use { login ->
            var next: Intent? = null
            // The Intent is taken inside the poll, so it is consumed as soon as it appears.
            waitFor { login.onActivity { next = shadowOf(it).nextStartedActivity }; next != null }
            next!!
        }
        val intent = ActivityScenario.launch<MainActivity>(toMain).use { main ->
            var next: Intent? = null
            // The main screen starts the settings on launch, so the Intent is there without any
            // click.
            main.onActivity { next = shadowOf(it).nextStartedActivity }
            next!!
        }
        ActivityScenario.launch<ContentActivity>(intent).use { scenario ->
            assertTrue(scenario.screen() is Cs03SettingEmailNotificationFragment)
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            shadowOf(Looper.getMainLooper()).idle()
            // Back pops the email screen and returns to the settings root.
            assertTrue(scenario.screen() is Cs01SettingFragment)
        }
    }
}

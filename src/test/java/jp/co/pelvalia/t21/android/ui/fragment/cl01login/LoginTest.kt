/*
 * Drives LoginActivity, launched through the package's launcher Intent, against a StandInServer
 * under Robolectric. The remote-config update versions come from the remoteconfig.update system
 * property. setUp sets both versions to 3.10.0, which lets the form appear, and single tests
 * override them before launching. Helpers find the LoginFragment binding, fill in and submit the
 * form, and peek at the activity the login would start. waitFor idles the main looper between
 * polls, because responses arrive from other threads. setUp clears the user number, the auto-login
 * flag and the stored credentials, so each launch starts logged out.
 */
package jp.co.pelvalia.t21.android.ui.fragment.cl01login

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import jp.co.pelvalia.t21.android.MainApplication
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.LoginBinding2
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.tapSetting
import jp.co.pelvalia.t21.android.ui.activity.LoginActivity
import jp.co.pelvalia.t21.android.ui.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

/** The launcher's login screen against the stand-in server: version gate, login, errors, auto login. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LoginTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer().start()
        // With both versions at 3.10.0 the form shows; the force-update test raises only the
        // forced version to 3.11.0.
        setUpdateVersions(force = "3.10.0", optional = "3.10.0")
        MainApplication.userNo = ""
        SharedPrefModel.autoLogin = false
        SharedPrefModel.userId = ""
        SharedPrefModel.password = ""
    }

    @After
    fun tearDown() {
        server.close()
        // The property is process-wide and would otherwise leak into later tests.
        System.clearProperty("remoteconfig.update")
    }

    /**
     * forceUpdateText is the message the force-update test expects to see in the dialog.
     */
    private fun setUpdateVersions(force: String, optional: String) = System.setProperty(
        "remoteconfig.update",
        """{"android":{"forceUpdateVersion":"$force","updateVersion":"$optional","forceUpdateText":"更新してください"}}""",
    )

    /** Runs the main looper until [done] holds: the requests themselves run on Rx's io threads. */
    private fun waitFor(done: () -> Boolean) {
        // 250 rounds of at least 20 ms each give roughly 5 s before the test fails.
        repeat(250) {
            // Idling first runs whatever the io threads have posted, so done sees their effects.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        // Adding the showing dialog's message shows why a flow stalled, for example an error
        // dialog in place of the next screen.
        throw AssertionError("timed out; dialog: ${dialogMessage()}")
    }

    /** The message of the dialog on screen, if any. */
    private fun dialogMessage(): String? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString()

    private fun launch(): ActivityScenario<LoginActivity> {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The Intent resolves to the manifest's launcher activity, so the test starts what the
        // home screen would; the !! fails if none is declared.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        return ActivityScenario.launch(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun ActivityScenario<LoginActivity>.form(): LoginBinding2 {
        var binding: LoginBinding2? = null
        onActivity {
            // The form lives in the login_fragment container; its binding is captured on the main
            // thread and returned after onActivity.
            binding = (it.supportFragmentManager.findFragmentById(R.id.login_fragment) as LoginFragment).binding
        }
        // The !! fails fast when the fragment or its binding was not found.
        return binding!!
    }

    private fun ActivityScenario<LoginActivity>.startedActivity(): Intent? {
        var intent: Intent? = null
        onActivity { intent = shadowOf(it).peekNextStartedActivity() }
        return intent
    }

    private fun ActivityScenario<LoginActivity>.logIn(id: String, password: String) {
        val form = form()
        // The button shows only once the version gate has passed, so typing waits for it.
        waitFor { form.loginButton.isShown }
        onActivity {
            form.userIdInput.setText(id)
            form.passwordInput.setText(password)
        }
        // The button enables only when both fields hold text, so wait for that before clicking.
        waitFor { form.loginButton.isEnabled }
        onActivity { form.loginButton.performClick() }
    }

    @Test
    fun launcherShowsTheFormOnceTheVersionIsCurrent() {
        launch().use { scenario ->
            val form = scenario.form()
            waitFor { form.loginButton.isShown }
            assertTrue(form.userIdInput.isShown && form.passwordInput.isShown)
            // With both fields empty the button must stay disabled.
            assertFalse("needs an id and a password", form.loginButton.isEnabled)
        }
    }

    @Test
    fun newerRequiredVersionShowsTheForceUpdateDialogAndKeepsTheFormHidden() {
        setUpdateVersions(force = "3.11.0", optional = "3.10.0")
        launch().use { scenario ->
            waitFor { dialogMessage() != null }
            assertEquals("更新してください", dialogMessage())
            // The form stays hidden behind the force-update dialog.
            assertFalse(scenario.form().loginButton.isShown)
        }
    }

    @Test
    fun rightPasswordStoresTheUserAndOpensTheMainScreen() {
        launch().use { scenario ->
            scenario.logIn("demo", "demo1234")
            // The login result arrives later; the wait ends once a start has been recorded.
            waitFor { scenario.startedActivity() != null }
            assertEquals(MainActivity::class.java.name, scenario.startedActivity()!!.component!!.className)
            assertEquals("demo", SharedPrefModel.userId)
            // The user number and per-user settings are the values the server returns for demo.
            assertEquals("1001", MainApplication.userNo)
            assertEquals(20, SharedPrefModel.getUserModel("demo").numberPerPage)
            assertTrue(SharedPrefModel.getUserModel("demo").priceShow)
        }
    }

    @Test
    fun wrongPasswordShowsTheErrorAndStaysOnTheForm() {
        launch().use { scenario ->
            scenario.logIn("demo", "wrong")
            waitFor { dialogMessage() != null }
            val message = dialogMessage()
            val context = ApplicationProvider.getApplicationContext<android.content.Context>()
            assertEquals(context.getString(R.string.service_error_cmn_passwd_unable), message)
            // A null Intent means no screen was started after the error.
            assertEquals(null, scenario.startedActivity())
            assertEquals("", MainApplication.userNo)
        }
    }

    @Test
    fun rememberedUserLogsInByItselfOnTheNextStart() {
        SharedPrefModel.userId = "demo"
        SharedPrefModel.password = "demo1234"
        // Stored credentials plus autoLogin make the launcher log in without any input.
        SharedPrefModel.autoLogin = true
        launch().use { scenario ->
            waitFor { scenario.startedActivity() != null }
            assertEquals(MainActivity::class.java.name, scenario.startedActivity()!!.component!!.className)
        }
    }

    @Test
    fun autoLoginSwitchedOnInTheSettingsLogsInAtTheNextStart() {
        // Logged in without remember-me, then 自動ログイン switched on from the main screen's settings.
        val main = launch().use { scenario ->
            scenario.logIn("demo", "demo1234")
            waitFor { scenario.startedActivity() != null }
            var next: Intent? = null
            // nextStartedActivity takes the Intent out of the queue, unlike peek, and hands it to
            // the next launch.
            scenario.onActivity { next = shadowOf(it).nextStartedActivity }
            next!!
        }
        // tapSetting flips the ninth row's switch, the auto-login row that SettingsTest also
        // checks against SharedPrefModel.autoLogin.
        ActivityScenario.launch<MainActivity>(main).use { scenario -> scenario.tapSetting { it.binding.ninthInclude.settingSwitch } }
        // The next start: the app's session and the server's have ended.
        MainApplication.userNo = ""
        // Without the old sessions the next launch must log in again with the stored credentials.
        server.sessions.clear()
        launch().use { scenario ->
            waitFor { scenario.startedActivity() != null }
            assertEquals(MainActivity::class.java.name, scenario.startedActivity()!!.component!!.className)
        }
    }
}

/*
 * Tests Cs03SettingEmailNotificationViewModel directly, with no screen, against a StandInServer
 * whose GWINF011.do and GWINF012.do routes each test defines. GWINF011.do returns the contract's
 * notice-mail address and names. GWINF012.do records each call in sent, so the parameters of start
 * and stop can be checked. The view model's requests finish on io threads, so waitFor idles the
 * main looper and polls its LiveData values. The saved address in SharedPrefModel outlives the
 * test and is reset after each one.
 */
package jp.co.pelvalia.t21.android.ui.fragment.cs03settingemailnotification

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.util.Collections
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** The information-mail setting: the contract's address or the saved one, start and stop. */
@RunWith(RobolectricTestRunner::class)
class Cs03SettingEmailNotificationViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Field initializers run for each test instance, so every test has its own server, closed in
     * stop.
     */
    private val server = StandInServer().start()
    /**
     * Synchronized because the route handler may add calls from another thread while the test
     * reads them.
     */
    private val sent = Collections.synchronizedList(mutableListOf<StandInServer.Call>())

    @After
    fun stop() {
        server.close()
        // The user model outlives the test.
        SharedPrefModel.setUserModel { settingEmail = "" }
    }

    /** Runs the main thread's posted work until [done] holds (the requests run on io threads). */
    private fun waitFor(done: () -> Boolean) {
        // Gives the requests up to 10 s.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // check throws IllegalStateException once the deadline has passed.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    private fun osuInfo(email: String) {
        server.route("GWINF011.do") {
            mapOf("noticeMail" to mapOf("suppliedEmail" to email, "lastName" to "山田", "firstName" to "太郎"))
        }
        // Records each call and answers with an empty map as a successful body.
        server.route("GWINF012.do") { call -> sent += call; emptyMap() }
    }

    @Test
    fun contractAddressFillsTheFormAndStartSavesIt() {
        osuInfo("a@x.jp")
        val viewModel = Cs03SettingEmailNotificationViewModel(app)

        viewModel.loadOsuInfo()
        // A non-empty contract address sets isOsuUser true once loading ends.
        waitFor { viewModel.isOsuUser.value == true && viewModel.progressDialog.value == false }
        viewModel.startSendEmail()
        // the address is saved on the io thread after the success event is posted
        waitFor { viewModel.isStartSendSuccess.value != null && SharedPrefModel.getUserModel().settingEmail.isNotEmpty() }

        // The contract address fills both address fields, together with the names.
        assertEquals(listOf("a@x.jp", "a@x.jp", "山田", "太郎"),
            listOf(viewModel.email.value, viewModel.reInputEmail.value, viewModel.lastName.value, viewModel.firstName.value))
        // Start sends sendFlag "1" with the contract address and names.
        assertEquals(listOf("1", "a@x.jp", "山田"), listOf(sent[0].param("sendFlag"), sent[0].param("email"), sent[0].param("lastName")))
        assertEquals("a@x.jp", SharedPrefModel.getUserModel().settingEmail)
    }

    @Test
    fun withoutContractAddressTheSavedOneIsUsedAndStopSendsNoNames() {
        SharedPrefModel.setUserModel { settingEmail = "saved@x.jp" }
        // An empty contract address makes the view model fall back to the saved one.
        osuInfo("")
        val viewModel = Cs03SettingEmailNotificationViewModel(app)

        viewModel.loadOsuInfo()
        waitFor { viewModel.email.value == "saved@x.jp" && viewModel.progressDialog.value == false }
        viewModel.stopSendEmail()
        waitFor { viewModel.isStopSendSuccess.value != null }

        assertEquals(false, viewModel.isOsuUser.value)
        // Stop sends sendFlag "0" with the saved address in both address fields.
        assertEquals(listOf("0", "saved@x.jp", "saved@x.jp"),
            listOf(sent[0].param("sendFlag"), sent[0].param("email"), sent[0].param("reInputEmail")))
        // Stop carries no names.
        assertNull(sent[0].param("lastName"))
    }

    @Test
    fun aFailedInfoRequestStillLoadsTheSavedAddress() {
        SharedPrefModel.setUserModel { settingEmail = "saved@x.jp" }
        // Every info request fails with a server error.
        server.route("GWINF011.do") { throw StandInServer.Failure("gwinf.error", "エラー") }
        val viewModel = Cs03SettingEmailNotificationViewModel(app)

        viewModel.loadOsuInfo()
        waitFor { viewModel.progressDialog.value == false }

        // The saved address fills the form even though the request failed.
        assertEquals(listOf("saved@x.jp", "saved@x.jp"), listOf(viewModel.email.value, viewModel.reInputEmail.value))
        assertEquals(false, viewModel.isOsuUser.value)
    }
}

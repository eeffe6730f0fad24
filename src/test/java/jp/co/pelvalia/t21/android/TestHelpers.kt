package jp.co.pelvalia.t21.android

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import jp.co.pelvalia.t21.android.api.SharedApi
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.ui.activity.ContentActivity
import jp.co.pelvalia.t21.android.ui.activity.MainActivity
import jp.co.pelvalia.t21.android.ui.fragment.cs01setting.Cs01SettingFragment
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Shadows.shadowOf

/** The test helpers that the screen tests share. */

/** Runs the main looper until [done], for at most 20 s (the stand-in's replies on a busy machine); [state] tells what was seen. */
fun waitFor(state: () -> Any? = { null }, done: () -> Boolean) {
    repeat(1000) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out${state()?.let { ": $it" } ?: ""}")
}

/** What [get] reads from the activity, on its thread. */
fun <A : Activity, T> ActivityScenario<A>.read(get: (A) -> T): T {
    var value: T? = null
    onActivity { value = get(it) }
    @Suppress("UNCHECKED_CAST")
    return value as T
}

/** Logs in as a stand-in user, as the login screen does, and keeps the credentials. */
fun logIn(id: String = "demo", password: String = "demo1234") {
    MainApplication.userNo = ApplicationProvider.getApplicationContext<MainApplication>().kodein.direct.instance<SharedApi>()
        .login(id, password, "", "0", null).blockingGet().userNo.orEmpty()
    SharedPrefModel.userId = id
    SharedPrefModel.password = password
}

/** Every fragment under [fm], parents first. */
fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

/** The first resumed fragment of [type] under [fm]. */
fun <F : Fragment> find(fm: FragmentManager, type: Class<F>): F? =
    fragments(fm).firstOrNull { type.isInstance(it) && it.isResumed }?.let { type.cast(it) }

/** The texts of the text views in [v]. */
fun texts(v: View?): List<String> = when (v) {
    is TextView -> listOf(v.text.toString())
    is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

/** Opens the settings from the main screen's slide menu and taps the [switch] of the settings screen. */
fun ActivityScenario<MainActivity>.tapSetting(switch: (Cs01SettingFragment) -> View) {
    val settings = read { it.findViewById<View>(R.id.ll_setting).performClick(); shadowOf(it).nextStartedActivity }
    ActivityScenario.launch<ContentActivity>(settings).use { scenario ->
        scenario.onActivity {
            val host = it.supportFragmentManager.findFragmentById(R.id.coordinator_layout) as NavHostFragment
            switch(host.childFragmentManager.primaryNavigationFragment as Cs01SettingFragment).performClick()
        }
    }
}

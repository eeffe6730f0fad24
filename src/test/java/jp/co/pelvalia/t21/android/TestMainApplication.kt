package jp.co.pelvalia.t21.android

import androidx.lifecycle.ViewModelProvider
import jp.co.pelvalia.t21.android.util.HomeMenuChecker
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method

/**
 * The application of every test (robolectric.properties). Each test gets a new application, but
 * the screens' view model factory keeps the first one it saw (and so that test's services and
 * their cookies) in a static, and the menus fetched last stay in [HomeMenuChecker]: both are
 * forgotten before each test.
 */
class TestMainApplication : MainApplication(), TestLifecycleApplication {
    override fun beforeTest(method: Method) {
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        HomeMenuChecker.clearAuthContainer()
    }

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {}
}

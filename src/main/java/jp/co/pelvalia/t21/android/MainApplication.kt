package jp.co.pelvalia.t21.android

import android.app.Application
import com.chibatching.kotpref.Kotpref
import com.chibatching.kotpref.gsonpref.gson
import com.google.gson.Gson
import jp.co.pelvalia.t21.android.di.apiModule
import jp.co.pelvalia.t21.android.di.createDataModule
import jp.co.pelvalia.t21.android.manager.migrations.AppMigrator
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance

/**
 * The application: holds the DI container that activities reach through `by kodein()`, sets up
 * the preferences and moves the data of older installs over once.
 */
open class MainApplication : Application(), KodeinAware {

    override val kodein = Kodein.lazy {
        import(createDataModule(this@MainApplication))
        import(apiModule)
    }

    override fun onCreate() {
        super.onCreate()
        Kotpref.init(this)
        Kotpref.gson = Gson()
        AppMigrator.migrateIfNeeded(this, kodein.direct.instance())
    }

    companion object {
        /** The session's user number: set when a login succeeds, empty while no one is logged in. */
        var userNo = ""

        /** Keeps whether the other app may be used, as the login screen resets it. */
        val registIdManager = RegistIdManager()

        /** The id of the user who logged in (the one the stored credentials hold). */
        fun currentUserId(): String = SharedPrefModel.userId
    }

    /** Holds the other-app flag. */
    class RegistIdManager {
        var otherAppliIsEnabled = ""
            private set

        fun saveOtherAppliIsEnabled(value: String) {
            otherAppliIsEnabled = value
        }
    }
}

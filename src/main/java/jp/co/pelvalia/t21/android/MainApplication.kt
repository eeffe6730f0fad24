package jp.co.pelvalia.t21.android

import android.app.Application
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel

class MainApplication : Application() {

    companion object {
        /**
         * ID of the user who logged in, as saved in the preferences.
         */
        val userId: String
            get() = SharedPrefModel.userId

        fun currentUserId(): String = userId
    }
}

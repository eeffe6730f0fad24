// Stand-in for Firebase Remote Config (firebase-config is not served here). Its values come from
// a setting: the system property `remoteconfig.<key>` (the start command and the tests set it);
// a key with no value reads as "", as in the real library.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** Answers each key from the system property `remoteconfig.<key>`. */
class FirebaseRemoteConfig private constructor() {
    var configSettings: FirebaseRemoteConfigSettings? = null
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        configSettings = settings
        return Tasks.forResult(null)
    }

    /** Nothing to fetch: the values are read when asked for, so activation always succeeds. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(true)

    fun getString(key: String): String = System.getProperty("remoteconfig.$key", "")

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}

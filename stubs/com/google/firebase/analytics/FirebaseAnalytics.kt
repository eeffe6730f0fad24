// Stand-in for Firebase Analytics (not run here): it keeps the events it is sent, in order,
// instead of uploading them.
package com.google.firebase.analytics

import android.os.Bundle

/** Records each logged event as its name and parameters. */
class FirebaseAnalytics private constructor() {
    val events = mutableListOf<Pair<String, Bundle?>>()

    fun logEvent(name: String, params: Bundle?) {
        events += name to params
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(): FirebaseAnalytics = instance
    }
}

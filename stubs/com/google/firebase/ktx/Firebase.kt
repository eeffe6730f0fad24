// Stand-in for Firebase's Kotlin entry point (firebase-common-ktx, not served here): the object
// that the analytics and remote-config extensions hang on.
package com.google.firebase.ktx

/** The receiver of `Firebase.analytics` and `Firebase.remoteConfig`. */
object Firebase

package jp.co.pelvalia.t21.android.model.api

/**
 * The remote-config value "update": the app versions that must or should be updated, with the
 * texts to show.
 */
data class FirebaseRemoteConfigUpdateModel(
    val android: AndroidModel? = null
) {

    data class AndroidModel(
        val forceUpdateVersion: String? = null,
        val updateVersion: String? = null,
        val forceUpdateText: String? = null,
        val updateText: String? = null
    )
}

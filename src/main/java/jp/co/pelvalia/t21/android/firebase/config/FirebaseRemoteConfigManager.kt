package jp.co.pelvalia.t21.android.firebase.config

import io.reactivex.Observable
import jp.co.pelvalia.t21.android.model.api.FirebaseRemoteConfigUpdateModel
import jp.co.pelvalia.t21.android.update.RemoteConfigUpdate

/**
 * The update information of Remote Config, as the login screen's version check reads it.
 */
object FirebaseRemoteConfigManager {
    /** Each subscription reads it anew through [RemoteConfigUpdate]. */
    val updateModel: Observable<FirebaseRemoteConfigUpdateModel>
        get() = RemoteConfigUpdate.getUpdateModel().toObservable()
}

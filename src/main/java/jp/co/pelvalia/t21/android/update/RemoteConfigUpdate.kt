/*
 * Reads the app update settings from Firebase Remote Config as a Single. The first call, and any
 * call after a failed fetch, runs a fetch-and-activate through RemoteConfigFetcher, whose
 * completion listener records success in isInit. Later calls go straight to UpdateModelMapper,
 * which parses the activated update JSON into a FirebaseRemoteConfigUpdateModel.
 */
package jp.co.pelvalia.t21.android.update

import timber.log.Timber

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Function
import jp.co.pelvalia.t21.android.model.api.FirebaseRemoteConfigUpdateModel
import jp.co.pelvalia.t21.android.update.http.MoshiProvider
import jp.co.pelvalia.t21.android.util.JsonConverter

object RemoteConfigUpdate {
    /**
     * 初期化済みかどうか
     */
    private var isInit = false

    /**
     * Remote Config を初期化し、その成否を Single で返す
     */
    private fun fetchActivated(): Single<Boolean> {
        // Single.create is lazy, so a new fetch starts on every subscription, not when this method
        // is called.
        return Single.create(RemoteConfigFetcher)
    }

    /**
     * Firebase Remote Config からアップデート情報を取得するライン
     */
    fun getUpdateModel(): Single<FirebaseRemoteConfigUpdateModel> {
        // Once isInit is true, Single.just(true) skips the network and only rereads the values
        // already activated.
        return (
            if (isInit) Single.just(true)
            else fetchActivated()
            ).map(UpdateModelMapper)
    }

    private object UpdateModelMapper : Function<Boolean, FirebaseRemoteConfigUpdateModel> {
        /**
         * The Boolean is ignored; reaching this point only means the config was activated, either
         * now or in an earlier call.
         */
        override fun apply(it: Boolean): FirebaseRemoteConfigUpdateModel {
            val param = "update"
            val updateJson: String? = FirebaseRemoteConfig.getInstance().getString(param)
            Timber.i(updateJson)

            // A null string makes this throw, which map turns into an error for the subscriber.
            return updateJson?.let {
                JsonConverter.fromJson(it, FirebaseRemoteConfigUpdateModel::class.java, MoshiProvider.moshi)
            } ?: throw RuntimeException("empty FirebaseRemoteConfigUpdateModel")
        }
    }

    private object RemoteConfigFetcher : SingleOnSubscribe<Boolean> {
        override fun subscribe(emit: SingleEmitter<Boolean>) {
            // Firebase.remoteConfig is the same default instance that UpdateModelMapper reads
            // through getInstance, so values activated here are visible there.
            Firebase.remoteConfig.apply {
                this.setConfigSettingsAsync(
                    remoteConfigSettings {
                        FetchIntervalConfigurer.configure(this)
                    }
                )

                this.fetchAndActivate().addOnCompleteListener(ActivateCompleteListener(emit))
            }
        }

        class ActivateCompleteListener(private val emitter: SingleEmitter<Boolean>) : OnCompleteListener<Boolean> {
            override fun onComplete(task: Task<Boolean>) {
                // 成否を初期化状態として保持し、結果を通知する
                RemoteConfigUpdate.isInit = task.isSuccessful
                if (task.isSuccessful) {
                    emitter.onSuccess(true)
                } else {
                    // Any fetch failure surfaces as this generic exception; the task's own
                    // exception is not forwarded.
                    emitter.onError(RuntimeException("active Firebase Remote Config failed"))
                }
            }
        }

        private object FetchIntervalConfigurer {
            // 本番環境では 60秒 * 60分 * 12時間 = 12時間、それ以外は 30秒 を設定する
            fun configure(builder: FirebaseRemoteConfigSettings.Builder) {
                if ("production" == "production") {
                    // 60 × 60 × 12 = 43200 seconds between fetches.
                    val cacheExpiration: Long = 60L * 60 * 12
                    builder.setMinimumFetchIntervalInSeconds(cacheExpiration)
                } else {
                    builder.setMinimumFetchIntervalInSeconds(30)
                }
            }
        }
    }
}

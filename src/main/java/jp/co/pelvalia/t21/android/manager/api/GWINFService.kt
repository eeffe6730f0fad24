package jp.co.pelvalia.t21.android.manager.api

import io.reactivex.Single
import jp.co.pelvalia.t21.android.model.api.Common
import jp.co.pelvalia.t21.android.model.api.OsuInfoForSendEmail
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The information mail: the address and name on the contract, and starting or stopping delivery.
 * Kotlin, because its caller passes named arguments and leaves [SendEmail]'s flag out to start.
 */
interface GWINFService {

    /** The address and name the mail goes to, when the contract supplies one. */
    @POST("GWINF011.do")
    fun getOsuInfoForSendEmail(): Single<OsuInfoForSendEmail>

    /** Starts ("1") or stops ("0") the delivery to [email]. */
    @FormUrlEncoded
    @POST("GWINF012.do")
    fun SendEmail(
        @Field("sendFlag") sendFlag: String? = "1",
        @Field("lastName") lastName: String?,
        @Field("firstName") firstName: String?,
        @Field("email") email: String?,
        @Field("reInputEmail") reInputEmail: String?
    ): Single<Common>
}

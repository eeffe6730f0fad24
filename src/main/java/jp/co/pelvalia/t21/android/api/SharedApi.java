package jp.co.pelvalia.t21.android.api;

import io.reactivex.Single;
import jp.co.pelvalia.t21.android.model.api.LoginModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The calls every part shares: logging in, which opens the session the other calls need, and
 * logging out.
 */
public interface SharedApi
{
  /**
   * @param autoLogin "1" when the stored credentials log in by themselves
   * @param compulsion "1" to take over a session the user has open elsewhere
   */
  @FormUrlEncoded
  @POST("CMN0F11.do")
  Single<LoginModel> login(@Field("userId") String userId, @Field("password") String password,
      @Field("chargeCode") String chargeCode, @Field("autoLogin") String autoLogin,
      @Field("compulsion") String compulsion);

  @POST("CMN0F21.do")
  Single<LoginModel> logout();
}

package jp.co.pelvalia.t21.android.manager.api;

import io.reactivex.Single;
import jp.co.pelvalia.t21.android.model.api.Common;
import jp.co.pelvalia.t21.android.model.api.UserSettingModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The user's settings on the service (items per page, price display, confirmations …).
 */
public interface CMN5Service {

  @POST("CMN5011.do")
  Single<UserSettingModel> userSetting();

  /** Saves the number of articles a list page shows (the settings screen). */
  @FormUrlEncoded
  @POST("CMN5012.do")
  Single<Common> updateNumberPerPage(@Field("numberPerPage") int numberPerPage);
}

package jp.co.pelvalia.t21.android.manager.api;

import io.reactivex.Single;
import jp.co.pelvalia.t21.android.model.api.UserSettingModel;

import retrofit2.http.POST;

/**
 * The user's settings on the service (items per page, price display, confirmations …).
 */
public interface CMN5Service {

  @POST("CMN5011.do")
  Single<UserSettingModel> userSetting();
}

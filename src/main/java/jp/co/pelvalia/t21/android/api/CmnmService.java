package jp.co.pelvalia.t21.android.api;

import io.reactivex.Single;
import jp.co.pelvalia.t21.android.model.api.ShowTitlePriceModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The user's folders and bookmarks (clipping), and the headline prices of the user's media.
 */
public interface CmnmService {

  /** The headline unit price of each priced medium of the contract (all media when null). */
  @FormUrlEncoded
  @POST("CMNMF13.do")
  Single<ShowTitlePriceModel> getShowTitlePrice(@Field("mediaCode") String mediaCode);
}

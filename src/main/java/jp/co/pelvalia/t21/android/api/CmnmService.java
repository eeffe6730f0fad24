package jp.co.pelvalia.t21.android.api;

import io.reactivex.Single;
import java.util.List;
import jp.co.pelvalia.t21.android.model.api.ClippingModel;
import jp.co.pelvalia.t21.android.model.api.Common;
import jp.co.pelvalia.t21.android.model.api.MediaDetailModel;
import jp.co.pelvalia.t21.android.model.api.MyFolderListDisplayModel;
import jp.co.pelvalia.t21.android.model.api.MyFolderListDisplayPagingModel;
import jp.co.pelvalia.t21.android.model.api.RegistTxtBkMarkModel;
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

  /** The user's folders, each with its first bookmarks. */
  @FormUrlEncoded
  @POST("CMNM011.do")
  Single<MyFolderListDisplayModel> getMyFolderListDisplay(@Field("transitionId") String transitionId);

  /** Opens the article of a clipping mail; the reply carries only its common block. */
  @FormUrlEncoded
  @POST("CMNC011.do")
  Single<Common> getMailClipping(@Field("transitionId") String transitionId, @Field("keyBody") String keyBody);

  /** The saved articles of the given folder elements. */
  @FormUrlEncoded
  @POST("CMNS011.do")
  Single<MediaDetailModel> getMyFolderMedia(@Field("elementsId") List<String> elementsId);

  /** Registers the articles (each "bmSum,keyBody") as text bookmarks in the folder. */
  @FormUrlEncoded
  @POST("CMNMM31.do")
  Single<RegistTxtBkMarkModel> setMyFolder(@Field("folderId") String folderId, @Field("bookmark") List<String> bookmark);

  /** The next page of one folder's bookmarks, from nextBkNumber on. */
  @FormUrlEncoded
  @POST("CMNM012.do")
  Single<MyFolderListDisplayPagingModel> getMyFolderListDisplayPaging(
      @Field("folderId") String folderId, @Field("nextBkNumber") String nextBkNumber,
      @Field("transitionId") String transitionId);

  /** The first page of the articles a bookmark (a kept search) finds. */
  @FormUrlEncoded
  @POST("CMNM031.do")
  Single<ClippingModel> getClipping(@Field("elementsId") String elementsId, @Field("transitionId") String transitionId);

  /** The page of the same articles that begins at row [start]. */
  @FormUrlEncoded
  @POST("CMNM032.do")
  Single<ClippingModel> getClippingPage(
      @Field("transitionId") String transitionId, @Field("start") int start,
      @Field("cnt") Integer cnt, @Field("sort") String sort);

  /** Deletes the folder elements (saved articles or bookmarks); the reply's common block says so. */
  @FormUrlEncoded
  @POST("CMNMM41.do")
  Single<Common> deleteBookmarkElements(@Field("elementsId") List<String> elementsId);
}

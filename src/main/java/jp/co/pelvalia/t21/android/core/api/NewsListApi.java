package jp.co.pelvalia.t21.android.core.api;

import java.util.List;

import io.reactivex.Single;
import jp.co.pelvalia.t21.android.model.api.AsiaNewsModel;
import jp.co.pelvalia.t21.android.model.api.DisclosureModel;
import jp.co.pelvalia.t21.android.model.api.NewMagazineModel;
import jp.co.pelvalia.t21.android.model.api.PressReleaseModel;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The home lists that have no service of their own: press releases (ATCE), disclosures (ATCF)
 * and Asia news (ATCH), each a search (011) then its further pages (013) by transitionId, and the
 * further pages of the magazine list (ATCC013).
 */
public interface NewsListApi
{
  @FormUrlEncoded
  @POST("ATCE011.do")
  Single<PressReleaseModel> getPressRelease(
      @Field("mediaCode") List<String> mediaCode, @Field("keyword") String keyword);

  @FormUrlEncoded
  @POST("ATCE013.do")
  Single<PressReleaseModel> getPressReleasePage(
      @Field("transitionId") String transitionId, @Field("start") Integer start);

  @FormUrlEncoded
  @POST("ATCF011.do")
  Single<DisclosureModel> getDisclosure(
      @Field("mediaCode") List<String> mediaCode, @Field("keyword") String keyword);

  @FormUrlEncoded
  @POST("ATCF013.do")
  Single<DisclosureModel> getDisclosurePage(
      @Field("transitionId") String transitionId, @Field("start") Integer start);

  @FormUrlEncoded
  @POST("ATCH011.do")
  Single<AsiaNewsModel> getAsiaNews(
      @Field("genreCode") List<String> genreCode, @Field("keyword") String keyword);

  @FormUrlEncoded
  @POST("ATCH013.do")
  Single<AsiaNewsModel> getAsiaNewsPage(
      @Field("transitionId") String transitionId, @Field("start") Integer start);

  @FormUrlEncoded
  @POST("ATCC013.do")
  Single<NewMagazineModel> getNewMagazinePage(
      @Field("transitionId") String transitionId, @Field("start") Integer start);
}

package jp.co.pelvalia.t21.android.api;

import io.reactivex.Single;
import jp.co.pelvalia.t21.android.model.api.IndustryNewsModel;
import jp.co.pelvalia.t21.android.model.api.IndustrySummaryModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Industry news (the ATCG family): the industry menu with its types, and the news of one industry.
 */
public interface IndustryService {

  /** The industry summary: its settings and the industries grouped by type. */
  @POST("ATCG011.do")
  Single<IndustrySummaryModel> getIndustrySummary();

  /** The first page of the news of the industry [indcd]. */
  @FormUrlEncoded
  @POST("ATCG012.do")
  Single<IndustryNewsModel> getIndustryNews(@Field("indcd") String indcd);

  /** The page from start (1-based) of the news list transitionId. */
  @FormUrlEncoded
  @POST("ATCG013.do")
  Single<IndustryNewsModel> getIndustryNewsPage(@Field("transitionId") String transitionId,
      @Field("start") Integer start);
}

package jp.co.pelvalia.t21.android.manager.api;

import io.reactivex.Single;
import jp.co.pelvalia.t21.android.model.api.CompanySearchResultModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The pages of a company search result (after the count of CRPD021).
 */
public interface CRPDService {

  /** The first page, sorted, with the user's number of rows per page. */
  @FormUrlEncoded
  @POST("CRPD031.do")
  Single<CompanySearchResultModel> fetchFirstPage(@Field("transitionId") String transitionId, @Field("fastTransitionId") String fastTransitionId, @Field("cnt") int cnt, @Field("sort") String sort, @Field("pnaver") String pnaver);

  /** The page that begins at row [start]. */
  @FormUrlEncoded
  @POST("CRPD034.do")
  Single<CompanySearchResultModel> fetchNextPage(@Field("transitionId") String transitionId, @Field("fastTransitionId") String fastTransitionId, @Field("start") int start, @Field("pnaver") String pnaver);
}

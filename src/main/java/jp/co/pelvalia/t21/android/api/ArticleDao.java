package jp.co.pelvalia.t21.android.api;

import java.util.List;

import io.reactivex.Single;
import jp.co.pelvalia.t21.android.model.api.ArticleSearchDisplayModel;
import jp.co.pelvalia.t21.android.model.api.SearchCountModel;
import jp.co.pelvalia.t21.android.model.api.SearchTitleListModel;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The article search (ATCD): its conditions and media tree, the count of a search (ATCD012, the
 * fields of ATCD012ParamsModel), and the pages of its result list.
 */
public interface ArticleDao {

  /** The conditions the search form offers, with their defaults, and the media groups. */
  @POST("ATCD011.do")
  Single<ArticleSearchDisplayModel> getArticleSearchDisplay();

  /** The hits of the keyword and conditions per medium, and the transitionId of the result. */
  @FormUrlEncoded
  @POST("ATCD012.do")
  Single<SearchCountModel> getSearchCount(@Field("keyword") String keyword, @Field("kijiTerm") String kijiTerm, @Field("fromY") String fromY, @Field("fromM") String fromM, @Field("fromD") String fromD, @Field("toY") String toY, @Field("toM") String toM, @Field("toD") String toD, @Field("typ") String typ, @Field("opcd") String opcd, @Field("fld") List<String> fld, @Field("sort") String sort, @Field("mediaCode") List<String> mediaCode);

  /** The first page of the result transitionId, cnt articles. */
  @FormUrlEncoded
  @POST("ATCD013.do")
  Single<SearchTitleListModel> getSearchTitleList(@Field("transitionId") String transitionId, @Field("cnt") int cnt);

  /** The page of the result transitionId from start (1-based). */
  @FormUrlEncoded
  @POST("ATCD014.do")
  Single<SearchTitleListModel> getSearchTitleListPaging(@Field("transitionId") String transitionId, @Field("start") int start);
}

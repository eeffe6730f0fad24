package jp.co.pelvalia.t21.android.data.api;

import java.util.List;

import io.reactivex.Single;
import jp.co.pelvalia.t21.android.model.api.CompanySearchConditionModel;
import jp.co.pelvalia.t21.android.model.api.CompanySearchDetailModel;
import jp.co.pelvalia.t21.android.model.api.CompanySearchResultCountModel;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The company search: its conditions and media, the count of a search (CRPD021, the fields of
 * CRPD021ParamsModel), and a report's body or PDF. The pages of a result are in CRPDService.
 */
public interface CompanyRepository {

  /** The conditions the search form offers, with their defaults, and the media tree. */
  @POST("CRPD013.do")
  Single<CompanySearchConditionModel> loadConditions();

  /** The hits of the conditions per medium, and the transitionId of the result. */
  @FormUrlEncoded
  @POST("CRPD021.do")
  Single<CompanySearchResultCountModel> searchCount(@Field("keyword") String keyword, @Field("holoc") List<String> holoc, @Field("indcd") List<String> indcd, @Field("tel") String tel, @Field("capFrom") String capFrom, @Field("capTo") String capTo, @Field("capUnit") String capUnit, @Field("salesFrom") String salesFrom, @Field("salesTo") String salesTo, @Field("salesUnit") String salesUnit, @Field("profitFrom") String profitFrom, @Field("profitTo") String profitTo, @Field("profitUnit") String profitUnit, @Field("empleeFrom") String empleeFrom, @Field("empleeTo") String empleeTo, @Field("estymFrom") String estymFrom, @Field("estymTo") String estymTo, @Field("mediaCode") List<String> mediaCode, @Field("sort") String sort);

  /** A report's HTML body. */
  @FormUrlEncoded
  @POST("CRPD051.do")
  Single<CompanySearchDetailModel> loadDetail(@Field("transitionId") String transitionId, @Field("keyBody") String keyBody);

  /** A report's PDF. */
  @FormUrlEncoded
  @POST("CRPD061.do")
  Single<Response<ResponseBody>> loadPdf(@Field("transitionId") String transitionId, @Field("keyPdf") String keyPdf);
}

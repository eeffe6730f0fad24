package jp.co.pelvalia.t21.android.api;

import io.reactivex.Single;
import retrofit2.Response;
import okhttp3.ResponseBody;

import java.util.List;

import jp.co.pelvalia.t21.android.model.api.MediaDetailModel;
import jp.co.pelvalia.t21.android.model.api.ShowDetailPriceModel;
import jp.co.pelvalia.t21.android.model.api.ShowPdfPriceModel;
import jp.co.pelvalia.t21.android.model.api.ShowTitlePriceModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

@kotlin.Metadata(
    d1 = "\0H\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0007\bf\u0018\u00002\u00020\u0001JI\u0010\n\u001a\b\u0012\u0004\u0012\u00020\t0\b2\n\b\u0001\u0010\u0003\u001a\u0004\u0018\u00010\u00022\n\b\u0001\u0010\u0004\u001a\u0004\u0018\u00010\u00022\u000e\b\u0001\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00020\u00052\n\b\u0003\u0010\u0007\u001a\u0004\u0018\u00010\u0002H'\u00a2\u0006\u0004\b\n\u0010\u000bJ?\u0010\u0010\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u000f0\u000e0\b2\n\b\u0001\u0010\f\u001a\u0004\u0018\u00010\u00022\n\b\u0001\u0010\r\u001a\u0004\u0018\u00010\u00022\n\b\u0001\u0010\u0004\u001a\u0004\u0018\u00010\u0002H'\u00a2\u0006\u0004\b\u0010\u0010\u0011JI\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00150\b2\n\b\u0001\u0010\u0012\u001a\u0004\u0018\u00010\u00022\u000e\b\u0001\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00020\u00052\n\b\u0001\u0010\u0004\u001a\u0004\u0018\u00010\u00022\n\b\u0001\u0010\u0014\u001a\u0004\u0018\u00010\u0002H'\u00a2\u0006\u0004\b\u0016\u0010\u0017J9\u0010\u001b\u001a\b\u0012\u0004\u0012\u00020\u001a0\b2\n\b\u0001\u0010\u0018\u001a\u0004\u0018\u00010\u00022\n\b\u0001\u0010\u0019\u001a\u0004\u0018\u00010\u00022\n\b\u0001\u0010\u0004\u001a\u0004\u0018\u00010\u0002H'\u00a2\u0006\u0004\b\u001b\u0010\u0011J?\u0010\u001f\u001a\b\u0012\u0004\u0012\u00020\u001e0\b2\n\b\u0001\u0010\u001c\u001a\u0004\u0018\u00010\u00022\u0010\b\u0001\u0010\u001d\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u00052\n\b\u0001\u0010\u0004\u001a\u0004\u0018\u00010\u0002H'\u00a2\u0006\u0004\b\u001f\u0010 J3\u0010#\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u000f0\u000e0\b2\n\b\u0001\u0010!\u001a\u0004\u0018\u00010\u00022\n\b\u0001\u0010\"\u001a\u0004\u0018\u00010\u0002H'\u00a2\u0006\u0004\b#\u0010$\u00a8\u0006%",
    d2 = {"Ljp/co/pelvalia/t21/android/f/b/d;",
        "", "", "page_api", "transitionId", "", "keyBody", "keyword", "Lg/a/s;",
        "Ljp/co/pelvalia/t21/android/model/api/MediaDetailModel;", "e",
        "(Ljava/lang/String;Ljava/lang/String;Ljava/util/List;Ljava/lang/String;)Lg/a/s;", "pdf_api", "keyPdf", "Lm/r;",
        "Lj/h0;", "f", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Lg/a/s;", "show_detail_price_api",
        "keyBodyFare", "convertFlg", "Ljp/co/pelvalia/t21/android/model/api/ShowDetailPriceModel;", "b",
        "(Ljava/lang/String;Ljava/util/List;Ljava/lang/String;Ljava/lang/String;)Lg/a/s;", "show_pdf_price_api",
        "keyPdfFare", "Ljp/co/pelvalia/t21/android/model/api/ShowPdfPriceModel;", "c", "show_title_price_api",
        "mediaCode", "Ljp/co/pelvalia/t21/android/model/api/ShowTitlePriceModel;", "d",
        "(Ljava/lang/String;Ljava/util/List;Ljava/lang/String;)Lg/a/s;", "thumbnail_api", "keyThumbnail", "a",
        "(Ljava/lang/String;Ljava/lang/String;)Lg/a/s;", "app_productionRelease"},
    mv = {1, 4, 2}
)
public interface MediaApi {

  @FormUrlEncoded
  @POST("{page_api}.do")
  Single<MediaDetailModel> getPage(
      @Path("page_api") String pageApi, @Field("transitionId") String transitionId, @Field("keyBody") List<String> keyBody,
      @Field("keyword") String keyword);

  @FormUrlEncoded
  @POST("{pdf_api}.do")
  Single<Response<ResponseBody>> getPdf(
      @Path("pdf_api") String pdfApi, @Field("keyPdf") String keyPdf, @Field("transitionId") String transitionId);

  @FormUrlEncoded
  @POST("{show_detail_price_api}.do")
  Single<ShowDetailPriceModel> getShowDetailPrice(
      @Path("show_detail_price_api") String showDetailPriceApi, @Field("keyBodyFare") List<String> keyBodyFare,
      @Field("transitionId") String transitionId, @Field("convertFlg") String convertFlg);

  @FormUrlEncoded
  @POST("{show_pdf_price_api}.do")
  Single<ShowPdfPriceModel> getShowPdfPrice(
      @Path("show_pdf_price_api") String showPdfPriceApi, @Field("keyPdfFare") String keyPdfFare,
      @Field("transitionId") String transitionId);

  @FormUrlEncoded
  @POST("{show_title_price_api}.do")
  Single<ShowTitlePriceModel> getShowTitlePrice(
      @Path("show_title_price_api") String showTitlePriceApi, @Field("mediaCode") List<String> mediaCode,
      @Field("transitionId") String transitionId);

  @FormUrlEncoded
  @POST("{thumbnail_api}.do")
  Single<Response<ResponseBody>> getThumbnail(
      @Path("thumbnail_api") String thumbnailApi, @Field("keyThumbnail") String keyThumbnail);

  final class DefaultImpls {

    public static Single getPage(MediaApi mediaApi, String pageApi, String transitionId,
        List keyBody, String keyword, int mask, Object handler) {
      if (handler == null) {
        if ((mask & 8) != 0) {
          keyword = null;
        }

        return mediaApi.getPage(pageApi, transitionId, keyBody, keyword);
      } else {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: getPage");
      }
    }
  }
}

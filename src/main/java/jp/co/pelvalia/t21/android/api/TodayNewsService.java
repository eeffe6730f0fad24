package jp.co.pelvalia.t21.android.api;

import io.reactivex.Single;
import jp.co.pelvalia.t21.android.model.api.TodayNewsDetailModel;
import jp.co.pelvalia.t21.android.model.api.TodayNewsModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

@kotlin.Metadata(
    d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J-\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\u00060\u00052\n\b\u0001\u0010\u0003\u001a\u0004\u0018\u00010\u00022\n\b\u0003\u0010\u0004\u001a\u0004\u0018\u00010\u0002H'\u00a2\u0006\u0004\b\u0007\u0010\bJE\u0010\f\u001a\b\u0012\u0004\u0012\u00020\u000b0\u00052\n\b\u0001\u0010\u0003\u001a\u0004\u0018\u00010\u00022\n\b\u0001\u0010\u0004\u001a\u0004\u0018\u00010\u00022\n\b\u0003\u0010\t\u001a\u0004\u0018\u00010\u00022\n\b\u0003\u0010\n\u001a\u0004\u0018\u00010\u0002H'\u00a2\u0006\u0004\b\f\u0010\r\u00a8\u0006\u000e",
    d2 = {"Ljp/co/pelvalia/t21/android/f/b/b;",
        "", "", "mediaCode", "date", "Lg/a/s;", "Ljp/co/pelvalia/t21/android/model/api/TodayNewsModel;", "a",
        "(Ljava/lang/String;Ljava/lang/String;)Lg/a/s;", "keyword", "pageName",
        "Ljp/co/pelvalia/t21/android/model/api/TodayNewsDetailModel;", "b",
        "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Lg/a/s;", "app_productionRelease"},
    mv = {
        1, 4, 2}
)
public interface TodayNewsService {
  @FormUrlEncoded
  @POST("ATCB012.do")
  Single<TodayNewsDetailModel> getTodayNews(
      @Field("mediaCode") String mediaCode, @Field("date") String date,
      @Field("keyword") String keyword, @Field("pageName") String pageName);

  @FormUrlEncoded
  @POST("ATCB011.do")
  Single<TodayNewsModel> getTodayNewsPaperInfo(
      @Field("mediaCode") String mediaCode, @Field("date") String date);

  final class DefaultImpls {

    public static Single getTodayNews(TodayNewsService todayNewsService,
        String mediaCode, String date, String keyword, String pageName, int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: getTodayNews");
      } else {
        return todayNewsService.getTodayNews(mediaCode, date, (mask & 4) != 0 ? null : keyword,
            (mask & 8) != 0 ? null : pageName);
      }
    }

    public static Single getTodayNewsPaperInfo(TodayNewsService todayNewsService,
        String mediaCode, String date, int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: getTodayNewsPaperInfo");
      } else {
        return todayNewsService.getTodayNewsPaperInfo(mediaCode, (mask & 2) != 0 ? null : date);
      }
    }
  }
}

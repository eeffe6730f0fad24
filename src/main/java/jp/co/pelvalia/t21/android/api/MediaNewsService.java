package jp.co.pelvalia.t21.android.api;

import io.reactivex.Single;
import jp.co.pelvalia.t21.android.model.api.MediaNewsModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

@kotlin.Metadata(
    d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0004\bf\u0018\u00002\u00020\u0001J9\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00070\u00062\n\b\u0001\u0010\u0003\u001a\u0004\u0018\u00010\u00022\n\b\u0003\u0010\u0004\u001a\u0004\u0018\u00010\u00022\n\b\u0003\u0010\u0005\u001a\u0004\u0018\u00010\u0002H'\u00a2\u0006\u0004\b\b\u0010\tJ-\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u00070\u00062\n\b\u0001\u0010\n\u001a\u0004\u0018\u00010\u00022\n\b\u0001\u0010\f\u001a\u0004\u0018\u00010\u000bH'\u00a2\u0006\u0004\b\r\u0010\u000e\u00a8\u0006\u000f",
    d2 = {"Ljp/co/pelvalia/t21/android/f/b/a;",
        "", "", "mediaCode", "genreCode", "keyword", "Lg/a/s;", "Ljp/co/pelvalia/t21/android/model/api/MediaNewsModel;",
        "b", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Lg/a/s;", "transitionId", "", "start", "a",
        "(Ljava/lang/String;Ljava/lang/Integer;)Lg/a/s;", "app_productionRelease"},
    mv = {
        1, 4, 2}
)
public interface MediaNewsService {

  @FormUrlEncoded
  @POST("ATCA013.do")
  Single<MediaNewsModel> getNewsPage(@Field("transitionId") String transitionId,
      @Field("start") Integer start);

  @FormUrlEncoded
  @POST("ATCA011.do")
  Single<MediaNewsModel> getNewsDetail(@Field("mediaCode") String mediaCode,
      @Field("genreCode") String genreCode, @Field("keyword") String keyword);

  final class DefaultImpls {

    public static Single getNewsDetail(MediaNewsService mediaNewsService,
        String mediaCode, String genreCode, String keyword, int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: getNewsDetail");
      } else {
        return mediaNewsService
            .getNewsDetail(mediaCode, (mask & 2) != 0 ? null : genreCode, (mask & 4) != 0 ? null : keyword);
      }
    }
  }
}

package jp.co.pelvalia.t21.android.api;

import io.reactivex.Single;
import jp.co.pelvalia.t21.android.model.api.NewMagazineModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

@kotlin.Metadata(
    d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J-\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\u00060\u00052\n\b\u0001\u0010\u0003\u001a\u0004\u0018\u00010\u00022\n\b\u0003\u0010\u0004\u001a\u0004\u0018\u00010\u0002H'\u00a2\u0006\u0004\b\u0007\u0010\b\u00a8\u0006\t",
    d2 = {"Ljp/co/pelvalia/t21/android/f/b/c;",
        "", "", "mediaCode", "keyWord", "Lg/a/s;", "Ljp/co/pelvalia/t21/android/model/api/NewMagazineModel;", "a",
        "(Ljava/lang/String;Ljava/lang/String;)Lg/a/s;", "app_productionRelease"},
    mv = {1, 4, 2}
)
public interface NewMagazineService {

  @FormUrlEncoded
  @POST("ATCC011.do")
  Single<NewMagazineModel> getNewMagazine(
      @Field("mediaCode") String mediaCode, @Field("keyword") String keyword);
}

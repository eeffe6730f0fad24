package jp.co.pelvalia.t21.android.api;

import io.reactivex.Single;
import okhttp3.ResponseBody;
import kotlin.Metadata;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

@Metadata(d1 = { "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J!\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00050\u00042\n\b\u0001\u0010\u0003\u001a\u0004\u0018\u00010\u0002H'\u00a2\u0006\u0004\b\u0006\u0010\u0007\u00a8\u0006\b" }, d2 = { "Ljp/co/pelvalia/t21/android/f/b/x;", "", "", "key", "Lg/a/s;", "Lj/h0;", "a", "(Ljava/lang/String;)Lg/a/s;", "app_productionRelease" }, mv = { 1, 4, 2 })
public interface SuggestApi {

    @GET("https://suggest.example/akahai?type=atc&lim=10&encoding=UTF-8&callback=app.jsuggest.printList")
    @Headers("Referer: http://portal.example/g3/CMN0F12.do")
    Single<ResponseBody> suggest(@Query("term") String key);
}

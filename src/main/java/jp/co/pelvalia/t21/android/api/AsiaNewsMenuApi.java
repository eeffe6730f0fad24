package jp.co.pelvalia.t21.android.api;

import io.reactivex.Single;
import jp.co.pelvalia.t21.android.model.api.AsiaNewsMenuModel;
import kotlin.Metadata;
import retrofit2.http.GET;

@Metadata(d1 = { "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J\u0015\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00030\u0002H'\u00a2\u0006\u0004\b\u0004\u0010\u0005\u00a8\u0006\u0006" }, d2 = { "Ljp/co/pelvalia/t21/android/f/b/l;", "", "Lg/a/s;", "Ljp/co/pelvalia/t21/android/model/api/AsiaNewsMenuModel;", "a", "()Lg/a/s;", "app_productionRelease" }, mv = { 1, 4, 2 })
public interface AsiaNewsMenuApi
{
	@GET("public/asia_news/asia_news.json")
	Single<AsiaNewsMenuModel> fetchMenu();
}

package jp.co.pelvalia.t21.android.api;

import java.util.List;

import io.reactivex.Single;
import jp.co.pelvalia.t21.android.model.api.JinjiDetailPricePopupModel;
import jp.co.pelvalia.t21.android.model.api.JinjiTitlePricePopupModel;
import kotlin.Metadata;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

@Metadata(d1 = { "\0.\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J!\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00050\u00042\n\b\u0001\u0010\u0003\u001a\u0004\u0018\u00010\u0002H'\u00a2\u0006\u0004\b\u0006\u0010\u0007J1\u0010\r\u001a\b\u0012\u0004\u0012\u00020\f0\u00042\u000e\b\u0001\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u00020\b2\n\b\u0001\u0010\u000b\u001a\u0004\u0018\u00010\nH'\u00a2\u0006\u0004\b\r\u0010\u000e\u00a8\u0006\u000f" }, d2 = { "Ljp/co/pelvalia/t21/android/f/b/v;", "", "", "keyBodyFare", "Lg/a/s;", "Ljp/co/pelvalia/t21/android/model/api/JinjiDetailPricePopupModel;", "b", "(Ljava/lang/String;)Lg/a/s;", "", "mediaCode", "", "sortkbn", "Ljp/co/pelvalia/t21/android/model/api/JinjiTitlePricePopupModel;", "a", "(Ljava/util/List;Ljava/lang/Integer;)Lg/a/s;", "app_productionRelease" }, mv = { 1, 4, 2 })
public interface JinjiPricePopupApi
{
	@FormUrlEncoded
	@POST("PSNCF11.do")
	Single<JinjiDetailPricePopupModel> loadDetailPopup(@Field("keyBodyFare") String keyBodyFare);

	@FormUrlEncoded
	@POST("PSNCF13.do")
	Single<JinjiTitlePricePopupModel> loadTitlePopup(@Field("mediaCode") List<String> mediaCode, @Field("sortkbn") Integer sortkbn);
}

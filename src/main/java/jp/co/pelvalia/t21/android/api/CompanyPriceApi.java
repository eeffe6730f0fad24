package jp.co.pelvalia.t21.android.api;

import java.util.List;

import io.reactivex.Single;
import jp.co.pelvalia.t21.android.model.api.CompanyShowDetailPdfPriceModel;
import jp.co.pelvalia.t21.android.model.api.CompanyShowDetailPriceModel;
import jp.co.pelvalia.t21.android.model.api.CompanyShowTitlePriceModel;
import kotlin.Metadata;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

@Metadata(d1 = { "\u00000\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001JS\u0010\n\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\t0\b2\n\b\u0001\u0010\u0003\u001a\u0004\u0018\u00010\u00022\n\b\u0001\u0010\u0004\u001a\u0004\u0018\u00010\u00022\n\b\u0001\u0010\u0005\u001a\u0004\u0018\u00010\u00022\n\b\u0001\u0010\u0006\u001a\u0004\u0018\u00010\u00022\n\b\u0001\u0010\u0007\u001a\u0004\u0018\u00010\u0002H'\u00a2\u0006\u0004\b\n\u0010\u000bJ)\u0010\u000e\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\r0\b2\u0010\b\u0001\u0010\u0003\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\fH'\u00a2\u0006\u0004\b\u000e\u0010\u000fJ3\u0010\u0013\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00120\b2\u000e\b\u0001\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u00020\f2\n\b\u0001\u0010\u0011\u001a\u0004\u0018\u00010\u0002H'\u00a2\u0006\u0004\b\u0013\u0010\u0014\u00a8\u0006\u0015" }, d2 = { "Ljp/co/pelvalia/t21/android/f/b/q;", "", "", "keyBodyFare", "outputperiodFrom", "outputperiodTo", "statements", "kind", "Lg/a/s;", "Ljp/co/pelvalia/t21/android/model/api/CompanyShowDetailPriceModel;", "c", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Lg/a/s;", "", "Ljp/co/pelvalia/t21/android/model/api/CompanyShowDetailPdfPriceModel;", "b", "(Ljava/util/List;)Lg/a/s;", "mediaCode", "sortkbn", "Ljp/co/pelvalia/t21/android/model/api/CompanyShowTitlePriceModel;", "a", "(Ljava/util/List;Ljava/lang/String;)Lg/a/s;", "app_productionRelease" }, mv = { 1, 4, 2 })
public interface CompanyPriceApi
{
	@FormUrlEncoded
	@POST("CRPCF11.do")
	Single<CompanyShowDetailPriceModel> loadDetailPrices(@Field("keyBodyFare") String keyBodyFare, @Field("outputperiodFrom") String outputperiodFrom, @Field("outputperiodTo") String outputperiodTo, @Field("statements") String statements, @Field("kind") String kind);

	@FormUrlEncoded
	@POST("CRPCF12.do")
	Single<CompanyShowDetailPdfPriceModel> loadPdfPrices(@Field("keyPdfFare") List<String> keyPdfFare);

	@FormUrlEncoded
	@POST("CRPCF13.do")
	Single<CompanyShowTitlePriceModel> loadTitlePrices(@Field("mediaCode") List<String> mediaCode, @Field("sortkbn") String sortkbn);
}

package jp.co.pelvalia.t21.android.api;

import java.util.List;

import io.reactivex.Single;
import jp.co.pelvalia.t21.android.model.api.JinjiSearchCountModel;
import jp.co.pelvalia.t21.android.model.api.JinjiSearchDetailModel;
import jp.co.pelvalia.t21.android.model.api.JinjiSearchInitSettingModel;
import jp.co.pelvalia.t21.android.model.api.JinjiSearchTitleListModel;
import kotlin.Metadata;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

@Metadata(d1 = { "\0B\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0010 \n\u0002\b\f\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J\u0017\u0010\u0004\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00030\u0002H'\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u0083\u0002\u0010\u001b\u001a\b\u0012\u0004\u0012\u00020\u001a0\u00022\n\b\u0001\u0010\u0007\u001a\u0004\u0018\u00010\u00062\n\b\u0001\u0010\b\u001a\u0004\u0018\u00010\u00062\n\b\u0001\u0010\t\u001a\u0004\u0018\u00010\u00062\n\b\u0001\u0010\n\u001a\u0004\u0018\u00010\u00062\n\b\u0001\u0010\u000b\u001a\u0004\u0018\u00010\u00062\n\b\u0001\u0010\f\u001a\u0004\u0018\u00010\u00062\u000e\b\u0001\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00060\r2\u000e\b\u0001\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00060\r2\n\b\u0001\u0010\u0010\u001a\u0004\u0018\u00010\u00062\n\b\u0001\u0010\u0011\u001a\u0004\u0018\u00010\u00062\n\b\u0001\u0010\u0012\u001a\u0004\u0018\u00010\u00062\n\b\u0001\u0010\u0013\u001a\u0004\u0018\u00010\u00062\u000e\b\u0001\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u00060\r2\n\b\u0001\u0010\u0015\u001a\u0004\u0018\u00010\u00062\u000e\b\u0001\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00060\r2\n\b\u0001\u0010\u0017\u001a\u0004\u0018\u00010\u00062\n\b\u0001\u0010\u0018\u001a\u0004\u0018\u00010\u00062\u0010\b\u0001\u0010\u0019\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00060\rH'\u00a2\u0006\u0004\b\u001b\u0010\u001cJG\u0010!\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010 0\u00022\n\b\u0001\u0010\u001d\u001a\u0004\u0018\u00010\u00062\n\b\u0001\u0010\u0017\u001a\u0004\u0018\u00010\u001e2\n\b\u0001\u0010\u0018\u001a\u0004\u0018\u00010\u00062\n\b\u0001\u0010\u001f\u001a\u0004\u0018\u00010\u0006H'\u00a2\u0006\u0004\b!\u0010\"J;\u0010$\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010 0\u00022\n\b\u0001\u0010\u001d\u001a\u0004\u0018\u00010\u00062\n\b\u0001\u0010#\u001a\u0004\u0018\u00010\u001e2\n\b\u0001\u0010\u001f\u001a\u0004\u0018\u00010\u0006H'\u00a2\u0006\u0004\b$\u0010%J;\u0010)\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010(0\u00022\n\b\u0001\u0010\u001d\u001a\u0004\u0018\u00010\u00062\n\b\u0001\u0010&\u001a\u0004\u0018\u00010\u00062\n\b\u0001\u0010'\u001a\u0004\u0018\u00010\u0006H'\u00a2\u0006\u0004\b)\u0010*\u00a8\u0006+" }, d2 = { "Ljp/co/pelvalia/t21/android/f/b/w;", "", "Lg/a/s;", "Ljp/co/pelvalia/t21/android/model/api/JinjiSearchInitSettingModel;", "b", "()Lg/a/s;", "", "psnam", "psnamfld", "psnamAgree", "cpnam", "cpnamfld", "cpnamAgree", "", "compAddr", "bizType", "compTelno", "byFrom", "byTo", "schoolName", "homeTown", "keyword", "mediaCode", "cnt", "sort", "optionElements", "Ljp/co/pelvalia/t21/android/model/api/JinjiSearchCountModel;", "c", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/util/List;Ljava/util/List;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/util/List;Ljava/lang/String;Ljava/util/List;Ljava/lang/String;Ljava/lang/String;Ljava/util/List;)Lg/a/s;", "transitionId", "", "pnaver", "Ljp/co/pelvalia/t21/android/model/api/JinjiSearchTitleListModel;", "a", "(Ljava/lang/String;Ljava/lang/Integer;Ljava/lang/String;Ljava/lang/String;)Lg/a/s;", "start", "d", "(Ljava/lang/String;Ljava/lang/Integer;Ljava/lang/String;)Lg/a/s;", "keyBody", "collective", "Ljp/co/pelvalia/t21/android/model/api/JinjiSearchDetailModel;", "e", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Lg/a/s;", "app_productionRelease" }, mv = { 1, 4, 2 })
public interface JinjiSearchApi
{
	@POST("PSND013.do")
	Single<JinjiSearchInitSettingModel> loadInitSettings();

	@FormUrlEncoded
	@POST("PSND021.do")
	Single<JinjiSearchCountModel> searchCount(@Field("psnam") String psnam, @Field("psnamfld") String psnamfld, @Field("psnamAgree") String psnamAgree, @Field("cpnam") String cpnam, @Field("cpnamfld") String cpnamfld, @Field("cpnamAgree") String cpnamAgree, @Field("compAddr") List<String> compAddr, @Field("bizType") List<String> bizType, @Field("compTelno") String compTelno, @Field("byFrom") String byFrom, @Field("byTo") String byTo, @Field("schoolName") String schoolName, @Field("homeTown") List<String> homeTown, @Field("keyword") String keyword, @Field("mediaCode") List<String> mediaCode, @Field("cnt") String cnt, @Field("sort") String sort, @Field("optionElements") List<String> optionElements);

	@FormUrlEncoded
	@POST("PSND031.do")
	Single<JinjiSearchTitleListModel> searchTitles(@Field("transitionId") String transitionId, @Field("cnt") Integer cnt, @Field("sort") String sort, @Field("pnaver") String pnaver);

	@FormUrlEncoded
	@POST("PSND034.do")
	Single<JinjiSearchTitleListModel> searchTitlesFrom(@Field("transitionId") String transitionId, @Field("start") Integer start, @Field("pnaver") String pnaver);

	@FormUrlEncoded
	@POST("PSND051.do")
	Single<JinjiSearchDetailModel> searchDetail(@Field("transitionId") String transitionId, @Field("keyBody") String keyBody, @Field("collective") String collective);
}

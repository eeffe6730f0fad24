package jp.co.pelvalia.t21.android.api;

import io.reactivex.Single;
import jp.co.pelvalia.t21.android.model.api.ConfidenceModel;
import jp.co.pelvalia.t21.android.model.api.ConfidenceResultModel;
import kotlin.Metadata;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 信頼の御旗Web API
 *
 */
@Metadata(d1 = { "\0*\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\bf\u0018\u00002\u00020\u0001J!\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00050\u00042\n\b\u0003\u0010\u0003\u001a\u0004\u0018\u00010\u0002H'\u00a2\u0006\u0004\b\u0006\u0010\u0007J9\u0010\r\u001a\b\u0012\u0004\u0012\u00020\f0\u00042\n\b\u0001\u0010\b\u001a\u0004\u0018\u00010\u00022\n\b\u0001\u0010\n\u001a\u0004\u0018\u00010\t2\n\b\u0001\u0010\u000b\u001a\u0004\u0018\u00010\u0002H'\u00a2\u0006\u0004\b\r\u0010\u000eJ-\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\f0\u00042\n\b\u0001\u0010\b\u001a\u0004\u0018\u00010\u00022\n\b\u0001\u0010\u000f\u001a\u0004\u0018\u00010\tH'\u00a2\u0006\u0004\b\u0010\u0010\u0011\u00a8\u0006\u0012" }, d2 = { "Ljp/co/pelvalia/t21/android/f/b/h;", "", "", "keyword", "Lg/a/s;", "Ljp/co/pelvalia/t21/android/model/api/ConfidenceResultModel;", "c", "(Ljava/lang/String;)Lg/a/s;", "transitionId", "", "cnt", "sort", "Ljp/co/pelvalia/t21/android/model/api/ConfidenceModel;", "a", "(Ljava/lang/String;Ljava/lang/Integer;Ljava/lang/String;)Lg/a/s;", "start", "b", "(Ljava/lang/String;Ljava/lang/Integer;)Lg/a/s;", "app_productionRelease" }, mv = { 1, 4, 2 })
public interface ConfidenceApi
{
	/**
	 * 信頼の御旗検索
	 */
	@FormUrlEncoded
	@POST("ATCL011.do")
	Single<ConfidenceResultModel> searchConfidence(@Field("keyword") String keyword);

	/**
	 * 信頼の御旗一覧取得
	 */
	@FormUrlEncoded
	@POST("ATCL013.do")
	Single<ConfidenceModel> loadConfidencePage(
			@Field("transitionId") String transitionId,
			@Field("cnt") Integer cnt,
			@Field("sort") String sort
	);

	/**
	 * 信頼の御旗一覧次ページ取得
	 */
	@FormUrlEncoded
	@POST("ATCL014.do")
	Single<ConfidenceModel> loadConfidenceNext(
			@Field("transitionId") String transitionId,
			@Field("start") Integer start
	);
}

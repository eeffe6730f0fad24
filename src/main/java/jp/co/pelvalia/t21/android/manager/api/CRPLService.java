package jp.co.pelvalia.t21.android.manager.api;

import io.reactivex.Single;
import jp.co.pelvalia.t21.android.model.api.LaterPrintResultModel;

import retrofit2.http.POST;

/**
 * The company reports the user kept to print later (the print-later list of the clipping tab).
 */
public interface CRPLService {

  @POST("CRPL011.do")
  Single<LaterPrintResultModel> getLaterPrintList();
}

package jp.co.pelvalia.t21.android.api;

import io.reactivex.Single;
import jp.co.pelvalia.t21.android.model.api.DateMenuModel;
import jp.co.pelvalia.t21.android.model.api.GenreMenuModel;
import jp.co.pelvalia.t21.android.model.api.MainMenuModel;

import retrofit2.http.POST;

/**
 * The menus the user's contract allows: the main menu, and the media of breaking news, today's
 * paper and magazines.
 */
public interface MenuService {

  @POST("CMN7011.do")
  Single<MainMenuModel> mainMenu();

  @POST("CMN7012.do")
  Single<GenreMenuModel> newsMenu();

  @POST("CMN7013.do")
  Single<DateMenuModel> todayMenu();

  @POST("CMN7014.do")
  Single<DateMenuModel> magazineMenu();
}

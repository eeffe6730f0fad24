/*
 * Declares the Kodein modules that wire up local storage and remote API access. createDataModule
 * builds a single Room database per container, lazily, on the first request. Its DAOs are exposed
 * as providers that read from that shared database. apiModule binds two HTTP clients, one untagged
 * and one tagged "fix", and creates each API service once from the client it resolves. The two
 * client factories set up the same interceptors and timeout and differ only in base address.
 */
package jp.co.pelvalia.t21.android.di

import android.app.Application
import androidx.room.Room
import jp.co.pelvalia.t21.android.api.ApiMarker
import jp.co.pelvalia.t21.android.api.ArticleDao
import jp.co.pelvalia.t21.android.api.AsiaNewsMenuApi
import jp.co.pelvalia.t21.android.core.api.BookmarkApi
import jp.co.pelvalia.t21.android.api.CmnmService
import jp.co.pelvalia.t21.android.api.CompanyPriceApi
import jp.co.pelvalia.t21.android.api.IndustryService
import jp.co.pelvalia.t21.android.data.api.CompanyRepository
import jp.co.pelvalia.t21.android.api.ConfidenceApi
import jp.co.pelvalia.t21.android.core.api.EditionApi
import jp.co.pelvalia.t21.android.core.api.FeedApi
import jp.co.pelvalia.t21.android.api.JinjiPricePopupApi
import jp.co.pelvalia.t21.android.api.JinjiSearchApi
import jp.co.pelvalia.t21.android.core.api.JournalApi
import jp.co.pelvalia.t21.android.core.api.LatestNewsApi
import jp.co.pelvalia.t21.android.api.MediaApi
import jp.co.pelvalia.t21.android.api.MediaNewsService
import jp.co.pelvalia.t21.android.api.MenuService
import jp.co.pelvalia.t21.android.api.NewMagazineService
import jp.co.pelvalia.t21.android.core.api.NewsDetailApi
import jp.co.pelvalia.t21.android.core.api.NewsListApi
import jp.co.pelvalia.t21.android.core.api.PickupApi
import jp.co.pelvalia.t21.android.core.api.RankingApi
import jp.co.pelvalia.t21.android.api.SharedApi
import jp.co.pelvalia.t21.android.api.SuggestApi
import jp.co.pelvalia.t21.android.api.TodayNewsService
import jp.co.pelvalia.t21.android.manager.api.CMN5Service
import jp.co.pelvalia.t21.android.manager.api.CRPDService
import jp.co.pelvalia.t21.android.manager.api.GWINFService
import jp.co.pelvalia.t21.android.manager.api.CRPLService
import jp.co.pelvalia.t21.android.update.http.ApiAuthInterceptor
import jp.co.pelvalia.t21.android.update.http.ApiClient
import jp.co.pelvalia.t21.android.update.http.ApiErrorInterceptor
import jp.co.pelvalia.t21.android.manager.database.AppDatabase
import jp.co.pelvalia.t21.android.manager.database.ArticleNewsKeywordSearchDao
import jp.co.pelvalia.t21.android.manager.database.ArticleSearchHistoryDao
import jp.co.pelvalia.t21.android.manager.database.CompanySearchHistoryDao
import jp.co.pelvalia.t21.android.manager.database.PersonnelSearchHistoryDao
import jp.co.pelvalia.t21.android.manager.database.ReadLaterDao
import jp.co.pelvalia.t21.android.manager.migrations.AppMigrator
import java.util.concurrent.TimeUnit
import okhttp3.logging.HttpLoggingInterceptor
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

/**
 * Takes the Application because Room opens the database file against the app context. For that
 * reason this module is built at runtime by a function, not held as a top-level value like
 * apiModule.
 */
fun createDataModule(application: Application) = Kodein.Module("database") {

    // With a singleton binding, this block runs once per container, on the first request for the
    // database or for any DAO below. Every DAO binding then draws from this one instance.
    bind<AppDatabase>() with singleton {
        val migrator = AppMigrator
        // Room runs these migrations in sequence to upgrade a stored file from any version between
        // 1 and 4. No destructive fallback is set, so opening a file whose version has no
        // migration path fails rather than wiping the data. Each new schema version needs its step
        // added here.
        Room.databaseBuilder(application, AppDatabase::class.java, "nikkei_database.db")
            .addMigrations(migrator.migration1To2)
            .addMigrations(migrator.migration2To3)
            .addMigrations(migrator.migration3To4)
            .addMigrations(migrator.migration4To5)
            .addCallback(AppDatabase.createCallback())
            .build()
    }

    bind<ReadLaterDao>() with provider { instance<AppDatabase>().getReadLaterDao() }
    bind<ArticleSearchHistoryDao>() with provider { instance<AppDatabase>().getArticleSearchHistoryDao() }
    bind<CompanySearchHistoryDao>() with provider { instance<AppDatabase>().getCompanySearchHistoryDao() }
    bind<PersonnelSearchHistoryDao>() with provider { instance<AppDatabase>().getPersonnelSearchHistoryDao() }
    bind<ArticleNewsKeywordSearchDao>() with provider { instance<AppDatabase>().getArticleNewsKeywordSearchDao() }
}

/**
 * Each service is a lazily created singleton. instance<ApiClient>() with no tag resolves the G3
 * client. Only AsiaNewsMenuApi asks for the "fix" client. The two ApiClient bindings can coexist
 * only because the tag tells them apart; Kodein rejects a second untagged ApiClient binding unless
 * overriding is allowed.
 */
val apiModule = Kodein.Module("api") {
    // G3 API用のクライアント
    bind<ApiClient>() with singleton { createG3ApiClient() }

    // ルート直下用のクライアント
    bind<ApiClient>(tag = "fix") with singleton { createRootApiClient() }

    //G3
    bind<MediaNewsService>() with singleton { (instance<ApiClient>()).createService(MediaNewsService::class.java) }
    bind<TodayNewsService>() with singleton { (instance<ApiClient>()).createService(TodayNewsService::class.java) }
    bind<NewMagazineService>() with singleton { (instance<ApiClient>()).createService(NewMagazineService::class.java) }
    bind<ArticleDao>() with singleton { (instance<ApiClient>()).createService(ArticleDao::class.java) }
    bind<NewsListApi>() with singleton { (instance<ApiClient>()).createService(NewsListApi::class.java) }
    bind<NewsDetailApi>() with singleton { (instance<ApiClient>()).createService(NewsDetailApi::class.java) }
    bind<ConfidenceApi>() with singleton { (instance<ApiClient>()).createService(ConfidenceApi::class.java) }
    bind<RankingApi>() with singleton { (instance<ApiClient>()).createService(RankingApi::class.java) }
    bind<BookmarkApi>() with singleton { (instance<ApiClient>()).createService(BookmarkApi::class.java) }
    bind<ApiMarker>() with singleton { (instance<ApiClient>()).createService(ApiMarker::class.java) }
    bind<MediaApi>() with singleton { (instance<ApiClient>()).createService(MediaApi::class.java) }
    bind<EditionApi>() with singleton { (instance<ApiClient>()).createService(EditionApi::class.java) }
    bind<FeedApi>() with singleton { (instance<ApiClient>()).createService(FeedApi::class.java) }
    bind<CmnmService>() with singleton { (instance<ApiClient>()).createService(CmnmService::class.java) }
    bind<MenuService>() with singleton { (instance<ApiClient>()).createService(MenuService::class.java) }
    bind<CompanyPriceApi>() with singleton { (instance<ApiClient>()).createService(CompanyPriceApi::class.java) }
    bind<JournalApi>() with singleton { (instance<ApiClient>()).createService(JournalApi::class.java) }
    bind<LatestNewsApi>() with singleton { (instance<ApiClient>()).createService(LatestNewsApi::class.java) }
    bind<SharedApi>() with singleton { (instance<ApiClient>()).createService(SharedApi::class.java) }
    bind<JinjiPricePopupApi>() with singleton { (instance<ApiClient>()).createService(JinjiPricePopupApi::class.java) }
    bind<JinjiSearchApi>() with singleton { (instance<ApiClient>()).createService(JinjiSearchApi::class.java) }
    bind<PickupApi>() with singleton { (instance<ApiClient>()).createService(PickupApi::class.java) }
    bind<SuggestApi>() with singleton { (instance<ApiClient>()).createService(SuggestApi::class.java) }
    bind<CMN5Service>() with singleton { (instance<ApiClient>()).createService(CMN5Service::class.java) }
    bind<CRPDService>() with singleton { (instance<ApiClient>()).createService(CRPDService::class.java) }
    bind<GWINFService>() with singleton { (instance<ApiClient>()).createService(GWINFService::class.java) }
    bind<CRPLService>() with singleton { (instance<ApiClient>()).createService(CRPLService::class.java) }

    //ルート直下の API
    bind<AsiaNewsMenuApi>() with singleton { (instance<ApiClient>("fix")).createService(AsiaNewsMenuApi::class.java) }

    // This line sits after the root-section comment, but it resolves the untagged G3 client, not
    // the "fix" one. Moving it under that comment does not change which client it uses.
    bind<IndustryService>() with singleton { (instance<ApiClient>()).createService(IndustryService::class.java) }
    //企業検索
    bind<CompanyRepository>() with singleton { (instance<ApiClient>()).createService(CompanyRepository::class.java) }
}

/**
 * Builds the client behind the untagged binding. Interceptors and the timeout are set on the
 * underlying OkHttp builder and must be added before build() is called.
 */
fun createG3ApiClient(): ApiClient {
    val builder = ApiClient.Builder()
    // The logging interceptor is created but never attached to the client
    HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
    val okBuilder = builder.okBuilder
    // OkHttp runs application interceptors in the order they were added. The auth interceptor
    // therefore sees each request first, and the error interceptor sees each response first on the
    // way back.
    okBuilder.addInterceptor(ApiAuthInterceptor())
    okBuilder.addInterceptor(ApiErrorInterceptor())
    // Allows up to 30 seconds without data between reads before the call fails, three times
    // OkHttp's 10-second default. Connect and write timeouts keep whatever value the builder
    // already has.
    okBuilder.readTimeout(30, TimeUnit.SECONDS)
    return builder.build("https://service.example/g3/m02/")
}

/**
 * Backs the "fix" binding. The setup is identical to createG3ApiClient except for the base
 * address, which is a shorter prefix of the G3 one. Keep the two functions in step when changing
 * interceptors or timeouts.
 */
fun createRootApiClient(): ApiClient {
    val builder = ApiClient.Builder()
    // The logging interceptor is created but never attached to the client
    HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
    val okBuilder = builder.okBuilder
    okBuilder.addInterceptor(ApiAuthInterceptor())
    okBuilder.addInterceptor(ApiErrorInterceptor())
    okBuilder.readTimeout(30, TimeUnit.SECONDS)
    // Only AsiaNewsMenuApi is created from this client, so its endpoints resolve against this root
    // address rather than the G3 path.
    return builder.build("https://service.example/")
}

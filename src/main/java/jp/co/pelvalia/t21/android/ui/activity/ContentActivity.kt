package jp.co.pelvalia.t21.android.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.ui.base.BaseActivity
import jp.co.pelvalia.t21.android.ui.view.SwipeBackLayout
import jp.co.pelvalia.t21.android.util.UrlSchemeHandler

/**
 * Hosts one screen outside the bottom navigation (layout `activity_single`). The screen's
 * fragment gets the intent's extras as its arguments.
 */
class ContentActivity : BaseActivity() {

    /**
     * The screens, each with the class name of its fragment. PersonnelDetail is opened with the
     * fragment its caller built ([getIntent]).
     */
    enum class ContentActivityScreen(val fragmentClassName: String?) {
        ArticleDetail("sa21articledetail.Sa21ArticleDetailFragment"),
        ClippingAddto("km01clippingaddto.Km01ClippingAddtoFragment"),
        NewsAddTo("hf21newsaddto.Hf21NewsAddtoFragment"),
        PersonnelDetail(null),
        ScCompanySearch("sc03companysearchresultlist.Sc03CompanySearchResultListFragment"),
        ScCompanySearchDetail("sc04companysearchresultdetail.Sc04CompanySearchResultDetailFragment"),
        Setting("cs01setting.Cs01SettingFragment"),
        SettingReadLaterArrange("cs01settingreadlaterarrange.Cs01SettingReadLaterArrangeFragment"),
        UrlSchemeClippingList("urlschemeclippinglist.UrlSchemeClippingListFragment"),
        WebView("webview.WebViewFragment"),
        SaArticleSearch("sa11articlesearchresultlist.Sa11ArticleSearchResultListFragment"),
        SpPersonSearch("sp11personsearchresultlist.Sp11PersonSearchResultListFragment"),
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<androidx.databinding.ViewDataBinding>(this, R.layout.activity_single)
        if (savedInstanceState == null) {
            val className = intent.getStringExtra(EXTRA_FRAGMENT)
                ?: FRAGMENT_PACKAGE + (intent.getSerializableExtra(EXTRA_SCREEN) as ContentActivityScreen).fragmentClassName
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, className)
            fragment.arguments = intent.getBundleExtra(EXTRA_FRAGMENT_ARGS) ?: intent.extras
            supportFragmentManager.beginTransaction()
                .replace(R.id.coordinator_layout, fragment)
                .commit()
        }
        backLayout.attachToActivity(this)
    }

    /** The swipe-back gesture over the screen; screens turn it on or off. */
    private val backLayout by lazy { SwipeBackLayout(this) }

    fun getSwipeBackLayout(): SwipeBackLayout = backLayout

    companion object {
        /** The result a screen sets when it changed what its caller shows. */
        const val RESULT_UPDATED = 10001

        private const val FRAGMENT_PACKAGE = "jp.co.pelvalia.t21.android.ui.fragment."
        private const val EXTRA_SCREEN = "extra_content_screen"
        private const val EXTRA_FRAGMENT = "extra_content_fragment"
        private const val EXTRA_FRAGMENT_ARGS = "extra_content_fragment_args"
        private const val EXTRA_URL_SCHEME_DATA = "extra_url_scheme_data"

        fun createIntent(context: Context, screen: ContentActivityScreen): Intent =
            Intent(context, ContentActivity::class.java).putExtra(EXTRA_SCREEN, screen)

        /** [createIntent] with [bundle] as the screen's arguments. */
        fun createIntentForScreen(context: Context, screen: ContentActivityScreen, bundle: Bundle? = null): Intent =
            createIntent(context, screen).apply { bundle?.let { putExtras(it) } }

        /**
         * [createIntent], or with [ft] the screen shows that fragment (its class and arguments) and
         * [optionParams] go into the extras.
         */
        fun getIntent(
            context: Context,
            screen: ContentActivityScreen,
            optionParams: Bundle? = null,
            ft: Fragment? = null
        ): Intent = createIntentForScreen(context, screen, optionParams).apply {
            ft?.let {
                putExtra(EXTRA_FRAGMENT, it.javaClass.name)
                putExtra(EXTRA_FRAGMENT_ARGS, it.arguments)
            }
        }

        fun isResultUpdated(resultCode: Int) = resultCode == RESULT_UPDATED

        /** The arguments that carry URL-scheme [data] to a screen. */
        fun intentDataBundle(data: UrlSchemeHandler.NewUrlSchemeData) = bundleOf(EXTRA_URL_SCHEME_DATA to data)

        /** The URL-scheme data in a screen's arguments, if any. */
        fun getIntentData(arguments: Bundle?) =
            arguments?.getSerializable(EXTRA_URL_SCHEME_DATA) as? UrlSchemeHandler.NewUrlSchemeData
    }
}

/*
 * Wires the main screen to its shared view model: the slide menu items get their click actions,
 * and the delete bar emits deleteEvent. The view model's logout, clipping and API-error events are
 * observed here. The launching intent's URL-scheme extras become view-model events. Events are
 * unpacked through handleContent, and the error dialog's subscription is kept with bindLife. The
 * intent is read only on a fresh create, so a recreated activity does not replay it.
 */
package jp.co.pelvalia.t21.android.ui.activity

import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.viewModels
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.ui.activity.ClickListenerBinder.addClickListener
import jp.co.pelvalia.t21.android.ui.base.BaseMainActivity
import jp.co.pelvalia.t21.android.ui.base.showApiErrorDialogSingle
import jp.co.pelvalia.t21.android.ui.fragment.sa21articledetail.Sa21ArticleDetailFragment
import jp.co.pelvalia.t21.android.ui.fragment.urlschemeclippinglist.UrlSchemeClippingListFragment
import jp.co.pelvalia.t21.android.util.AnalyticsEvents
import jp.co.pelvalia.t21.android.util.UrlSchemeHandler
import jp.co.pelvalia.t21.android.util.UrlSchemeHandler.NavigationTarget

/**
 * The main screen after login: the five tabs of the bottom navigation, the slide menu, the delete
 * bar of the selecting mode and the URL-scheme data LoginActivity passed on.
 */
class MainActivity : BaseMainActivity() {

    /**
     * viewModels() scopes this MainViewModel to the activity, so fragments that ask the activity
     * for it share the same instance and its events.
     */
    override val acViewModel: MainViewModel by viewModels()

    /** The view model that ends the session (logout). */
    val sessionViewModel: MainViewModel
        get() = acViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSlideMenu()

        // The tap only emits deleteEvent; whichever observer of that event does the deletion.
        binding.deleteArticleSelectingLayout.articleDeleteLayout.setOnClickListener { acViewModel.deleteEvent.emitUnit() }
        acViewModel.selectionState.observeNonNull(DeleteModeForwarder(DeleteModeObserver(this)))

        acViewModel.logoutEvent.observeNonNull {
            it.handleContent {
                // finish removes this screen, so back from the login screen does not return to a
                // logged-out main screen.
                startActivity(LoginActivity.createIntent(this, true))
                finish()
            }
        }
        acViewModel.clipListEvent.observeNonNull { it.handleContent { clip -> startActivity(UrlSchemeClippingListFragment.createIntent(this, clip.elementsId)) } }
        acViewModel.clipMailEvent.observeNonNull { it.handleContent { mail -> startActivity(Sa21ArticleDetailFragment.createBodyIntent(this, mail.api, mail.keyBody, mail.keyBodyFare)) } }
        acViewModel.apiErrorEvent.observeNonNull {
            it.handleContent { e -> bindLife(showApiErrorDialogSingle(e)) }
        }

        // A null bundle means a first create; after recreation the intent is unchanged and would
        // emit its URL-scheme events a second time.
        if (savedInstanceState == null) {
            handleUrlScheme()
        }
    }

    private fun setupSlideMenu() {
        val slideMenu = binding.slideMenu
        val menuItem = { id: Int -> findViewById<LinearLayout>(id) }
        with(binding.root) {
            addClickListener(R.id.ll_home, HomeMenuAction(menuItem(R.id.ll_home), this@MainActivity, slideMenu))
            addClickListener(R.id.ll_setting, SettingsMenuAction(menuItem(R.id.ll_setting), this@MainActivity, slideMenu))
            addClickListener(R.id.ll_main_inquiry, InquiryMenuAction(menuItem(R.id.ll_main_inquiry), this@MainActivity, slideMenu))
            addClickListener(R.id.ll_logout, LogoutMenuAction(menuItem(R.id.ll_logout), this@MainActivity, slideMenu))
        }
    }

    /**
     * Turns the extras UrlSchemeHandler put into events of [acViewModel]. A new URL scheme first
     * selects the tab its menuId names (settings open their own screen).
     */
    private fun handleUrlScheme() {
        AnalyticsEvents.trackClippingIntent(intent)
        when {
            // The branches are checked in order: clip list, then clip mail, then a new URL scheme.
            // At most one runs per intent, and a null data result emits nothing.
            UrlSchemeHandler.hasClipList(intent) ->
                UrlSchemeHandler.getClipListData(intent)?.let { acViewModel.clipListEvent.emit(it) }
            UrlSchemeHandler.hasClipMail(intent) ->
                UrlSchemeHandler.getClipMailData(intent)?.let { acViewModel.clipMailEvent.emit(it) }
            UrlSchemeHandler.hasNewUrlScheme(intent) -> {
                val data = UrlSchemeHandler.parseNewUrlScheme(intent)
                // A missing menuId becomes an empty string, so the contains checks below run on a
                // non-null value.
                val menuId = data.functionParamMap["menuId"] ?: ""
                // A settings target opens ContentActivity's Setting screen with the data and
                // returns early, so no tab is selected and urlSchemeEvent is not emitted.
                if (menuId.contains(NavigationTarget.Config.path)) {
                    startActivity(
                        ContentActivity.createIntentForScreen(
                            this, ContentActivity.ContentActivityScreen.Setting,
                            ContentActivity.intentDataBundle(data)
                        )
                    )
                    return
                }
                // The contains checks run in order and the first match wins. For example, a menuId
                // holding both the Article and Person paths selects article_search.
                binding.bottomNavView.selectedItemId = when {
                    menuId.contains(NavigationTarget.Article.path) -> R.id.article_search
                    menuId.contains(NavigationTarget.Corporation.path) -> R.id.company_search
                    menuId.contains(NavigationTarget.Person.path) -> R.id.person_search
                    menuId.contains(NavigationTarget.MyFolder.path) -> R.id.clipping_folder
                    else -> R.id.home
                }
                // The tab is switched first, then the full data is emitted for the tab to act on.
                acViewModel.urlSchemeEvent.emit(data)
            }
        }
    }
}

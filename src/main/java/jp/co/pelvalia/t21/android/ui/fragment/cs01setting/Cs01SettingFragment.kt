/*
 * Shows the settings screen, where switches and dialogs write user preferences to SharedPrefModel
 * and mirror them into the view model's LiveData. Each switch listener sends an analytics event
 * only when the value actually changes, then persists it, then copies the stored value back into
 * the view model. Font size, items per page and read-later cleanup are picked in dialogs or a
 * separate activity, and their results come back through LiveData observers or onActivityResult.
 * Startup calls loadSettings; once loadedEvent arrives, a matching menu deep link opens the email
 * notification screen by clicking its row.
 */
package jp.co.pelvalia.t21.android.ui.fragment.cs01setting

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.Cs01SettingBinding
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.manager.sharedpref.UserModel
import jp.co.pelvalia.t21.android.ui.activity.ContentActivity
import jp.co.pelvalia.t21.android.ui.base.BaseFragment
import jp.co.pelvalia.t21.android.ui.fragment.cs01settingreadlaterarrange.Cs01SettingReadLaterArrangeFragment
import jp.co.pelvalia.t21.android.ui.view.makeToast
import jp.co.pelvalia.t21.android.util.AnalyticsEvents
import jp.co.pelvalia.t21.android.util.CacheFileHelper
import jp.co.pelvalia.t21.android.util.DialogHelper
import jp.co.pelvalia.t21.android.util.FontSizeHelper
import jp.co.pelvalia.t21.android.util.UrlSchemeHandler

/**
 * Gets its binding and view model types and its layout from the base class constructor arguments.
 */
class Cs01SettingFragment :
    BaseFragment<Cs01SettingBinding, Cs01SettingViewModel>(
        Cs01SettingViewModel::class.java,
        R.layout.fragment_cs01_setting
    ) {

    override fun sendFirebaseScreen() {
        AnalyticsEvents.sendFirebaseEvent("screen_cs01")
    }

    override fun initView() {
        // The event is compared against the stored value before it is overwritten, so a callback
        // that repeats the already-saved state (true after true) sends no event. The LiveData is
        // then set from the stored value, not from isChecked, so the view model follows what was
        // persisted.
        binding.ninthInclude.settingSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (SharedPrefModel.autoLogin != isChecked) {
                val eventParam = bundleOf("switch" to if (isChecked) "on" else "off")
                AnalyticsEvents.sendFirebaseEvent("event_auto_login", eventParam)
            }

            SharedPrefModel.autoLogin = isChecked
            viewModel.loginChecked.value = SharedPrefModel.autoLogin
        }
        // Same compare, log, store and mirror order as the auto-login switch, applied here to
        // miniGuideEnabled under event_miniguide.
        binding.fourthInclude.settingSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (SharedPrefModel.getUserModel().miniGuideEnabled != isChecked) {
                val eventParam = bundleOf("switch" to if (isChecked) "on" else "off")
                AnalyticsEvents.sendFirebaseEvent(
                    "event_miniguide",
                    eventParam
                )
            }

            SharedPrefModel.setUserModel { miniGuideEnabled = isChecked }
            viewModel.miniGuideChecked.value = SharedPrefModel.getUserModel().miniGuideEnabled
        }
        // Same order for darkThemeEnabled, logged as event_dark_mode.
        binding.secondInclude.settingSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (SharedPrefModel.getUserModel().darkThemeEnabled != isChecked) {
                val eventParam = bundleOf("switch" to if (isChecked) "on" else "off")
                AnalyticsEvents.sendFirebaseEvent("event_dark_mode", eventParam)
            }

            SharedPrefModel.setUserModel { darkThemeEnabled = isChecked }
            viewModel.darkThemeChecked.value = SharedPrefModel.getUserModel().darkThemeEnabled
        }
        // Same order for confirmDialogDisplay, logged as event_dialog.
        binding.firstInclude.settingSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (SharedPrefModel.getUserModel().confirmDialogDisplay != isChecked) {
                val eventParam = bundleOf("switch" to if (isChecked) "on" else "off")
                AnalyticsEvents.sendFirebaseEvent("event_dialog", eventParam)
            }

            SharedPrefModel.setUserModel { confirmDialogDisplay = isChecked }
            viewModel.confirmDialogChecked.value = SharedPrefModel.getUserModel().confirmDialogDisplay
        }
        // Same order for priceContentDisplay, logged as event_price_dialog.
        binding.seventhInclude.settingSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (SharedPrefModel.getUserModel().priceContentDisplay != isChecked) {
                val eventParam = bundleOf("switch" to if (isChecked) "on" else "off")
                AnalyticsEvents.sendFirebaseEvent(
                    "event_price_dialog",
                    eventParam
                )
            }

            SharedPrefModel.setUserModel { priceContentDisplay = isChecked }
            viewModel.priceContentChecked.value = SharedPrefModel.getUserModel().priceContentDisplay
        }

        // Every non-null fontSize value posted to the view model is written to the user model, so
        // the stored size follows the LiveData whatever set it.
        observeNonNull(viewModel.fontSize) {
            SharedPrefModel.setUserModel { fontSize = it }
        }

        observeNonNull(viewModel.priceContentVisible) {
            SharedPrefModel.setUserModel { priceShow = it }
        }

        // A null arrange type leaves the row text unchanged; any type other than the three listed
        // sets an empty label.
        observe(viewModel.readLaterArrange) {
            if (it == null) return@observe

            binding.llReadLaterAutoDelete.setFirstText(
                when (it) {
                    UserModel.ArrangeType.NEVER -> getString(R.string.setting_item_read_later_arrange_never)
                    UserModel.ArrangeType.WEEKS -> getString(R.string.setting_item_read_later_arrange_weeks_low)
                    UserModel.ArrangeType.MONTH -> getString(R.string.setting_item_read_later_arrange_month_low)
                    else -> ""
                }
            )
        }

        binding.containerLayout.setOnClickListener {
            showFontSizeDialog()
        }

        binding.llNumberPerPage.root.setOnClickListener {
            showNewsNumDialog()
        }
        binding.llNotification.root.setOnClickListener {
            navigate(R.id.action_cs01SettingFragment_to_cs02settingNotificationFragment)
        }

        binding.llEmailNotification.root.setOnClickListener {
            navigate(R.id.action_cs01SettingFragment_to_cs03SettingEmailNotificationFragment)
        }

        // Request code 0 is what onActivityResult checks before reloading the arrange setting.
        binding.llReadLaterAutoDelete.root.setOnClickListener {
            startActivityForResult(
                Cs01SettingReadLaterArrangeFragment.createIntent(requireContext()), 0
            )
        }

        binding.messageText.setOnClickListener {
            // Only dialog emissions whose button equals 1L reach the subscriber. Files are cleared
            // with CacheFileHelper first, then clearCacheDatas runs, and the toast shows only from
            // its callback.
            DialogHelper.singleDialogEventFromRes(
                context!!,
                R.string.setting_clear_cache_dialog_message,
                positiveButtonText = R.string.dialog_button_clear_cache,
                negativeButtonText = R.string.dialog_button_cancel
            ).filter { rx -> rx.button == 1L }.subscribe {
                CacheFileHelper.clearUserCache(context!!)
                viewModel.clearCacheDatas {
                    makeToast(activity,
                        R.string.setting_clear_cache_success, 3000
                    )?.show()
                }
                AnalyticsEvents.sendFirebaseEvent("event_cache_clear")
            }.bindLife()
        }
    }

    /**
     * Does nothing when the fragment has no context. The stored numeric size is turned into its
     * label so the dialog can mark the current choice, and the chosen label is turned back into a
     * number. Reading fontSize.value with !! throws if settings have not loaded yet.
     */
    private fun showFontSizeDialog() {
        context?.let {
            val title = getString(R.string.setting_fontsize_dialog_title)
            val currentFontSize = FontSizeHelper.getFontSizeLabel(context!!, viewModel.fontSize.value!!)
            val items = resources.getStringArray(R.array.setting_font_size_array)

            it.showSingSelectDialog(title, currentFontSize, items) { selected ->
                SharedPrefModel.setUserModel {
                    fontSize = FontSizeHelper.getFontSizeValue(context!!, selected)
                }

                // Setting the LiveData also triggers the fontSize observer, so the same value is
                // written to the user model a second time.
                viewModel.fontSize
                    .setValue(FontSizeHelper.getFontSizeValue(context!!, selected))

                // Stored font size values for large, medium and small
                val fonts = when (viewModel.fontSize.value) {
                    51 -> "大"
                    34 -> "中"
                    17 -> "小"
                    else -> ""
                }
                AnalyticsEvents.sendFirebaseEvent(
                    "event_font_size",
                    bundleOf("font" to fonts)
                )
            }
        }
    }

    /**
     * Items are parsed with toInt, so each entry in setting_number_per_page_array must be a whole
     * number, or the callback throws NumberFormatException. Choosing "20" sends number 20, then
     * calls updateNumberPerPage(20). The LiveData and the preference change only inside its
     * completion callback, so nothing local changes unless it calls back.
     */
    private fun showNewsNumDialog() {
        context?.let {
            val title = getString(R.string.setting_newsnum_dialog_title)
            val currentText = viewModel.numberPerPage.value!!.toString()
            val items = resources.getStringArray(R.array.setting_number_per_page_array)

            it.showSingSelectDialog(title, currentText, items) { selected ->
                AnalyticsEvents.sendFirebaseEvent(
                    "event_list_number",
                    bundleOf("number" to selected.toInt())
                )
                viewModel.updateNumberPerPage(selected.toInt()) {
                    viewModel.numberPerPage.value = selected.toInt()
                    SharedPrefModel.setUserModel { numberPerPage = selected.toInt() }
                }
            }
        }
    }

    override fun initData() {
        // The observe handler below waits for loadedEvent before acting on deep links.
        viewModel.loadSettings()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun observe() {
        // The deep-link check runs only after settings have loaded, so the email row's visibility
        // reflects the loaded state.
        observeNonNull(viewModel.loadedEvent) { event ->
            event.handleContent {
                // Opens the email notification screen when launched from the menu's information mail link
                val intentData = ContentActivity.getIntentData(arguments)
                if (intentData is UrlSchemeHandler.NewUrlSchemeData) {

                    if (UrlSchemeHandler.matchesFunction(
                            intentData,
                            UrlSchemeHandler.UrlFunction.Menu.path,
                            null,
                            UrlSchemeHandler.NavigationTarget.InformationMail.path
                        )
                    ) {
                        // Clicking the row reuses its navigation listener; a hidden row is
                        // skipped, so the deep link then does nothing.
                        if (binding.llEmailNotification.root.isVisible) {
                            binding.llEmailNotification.root.performClick()
                        }
                    }
                }

            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            // The arrange value is reread from SharedPrefModel rather than from data, so the
            // result intent's extras are not used. Setting readLaterArrange fires its observer,
            // which refreshes the row label.
            viewModel.readLaterArrange.value = SharedPrefModel.getUserModel().readLaterArrange
        }
    }
}

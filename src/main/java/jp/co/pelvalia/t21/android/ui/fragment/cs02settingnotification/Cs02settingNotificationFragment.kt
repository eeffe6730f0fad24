/*
 * Settings screen with a single notification switch. On each toggle it first compares the new
 * state with the stored user flag and sends an analytics event only if they differ. It then
 * mirrors the state into the view model's isAllow and saves it through SharedPrefModel. initData
 * does nothing, and the screen view is reported as "screen_cs02".
 */
package jp.co.pelvalia.t21.android.ui.fragment.cs02settingnotification

import androidx.core.os.bundleOf
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.util.AnalyticsEvents
import jp.co.pelvalia.t21.android.databinding.SettingNotificationBinding
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.ui.base.BaseFragment

class Cs02settingNotificationFragment :
    BaseFragment<SettingNotificationBinding, Cs02SettingNotificationViewModel>(
        Cs02SettingNotificationViewModel::class.java,
        R.layout.fragment_cs02_setting_notification
    ) {

    override fun initData() {
    }

    override fun initView() {
        binding.settingSwitch.settingSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            // Only log when the switch actually differs from the stored setting
            if (SharedPrefModel.getUserModel().isNotificationEnabled != isChecked)
                AnalyticsEvents.sendFirebaseEvent("event_notification", bundleOf("switch" to (if (isChecked) "on" else "off")))
            viewModel.isAllow.value = isChecked
            // The save comes after the comparison above; moving it earlier would make the stored
            // flag always equal isChecked, so the event would never be sent.
            SharedPrefModel.setUserModel {
                isNotificationEnabled = isChecked
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun sendFirebaseScreen() {
        AnalyticsEvents.sendFirebaseEvent("screen_cs02")
    }
}

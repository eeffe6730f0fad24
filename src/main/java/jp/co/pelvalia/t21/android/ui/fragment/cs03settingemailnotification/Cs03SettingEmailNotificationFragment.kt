/*
 * E-mail notification settings screen that calls loadOsuInfo when its data is initialised. It
 * observes four input fields to enable two buttons: start needs all four non-empty, while stop
 * needs only the e-mail pair. Success results from the view model are unwrapped with handleContent
 * and shown as toasts. Button clicks log an analytics event and then ask the view model to start
 * or stop delivery.
 */
package jp.co.pelvalia.t21.android.ui.fragment.cs03settingemailnotification

import androidx.core.os.bundleOf
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.util.AnalyticsEvents
import jp.co.pelvalia.t21.android.databinding.Cs03SettingEmailNotificationBinding
import jp.co.pelvalia.t21.android.ui.base.BaseFragment
import jp.co.pelvalia.t21.android.ui.view.makeToast

class Cs03SettingEmailNotificationFragment :
    BaseFragment<Cs03SettingEmailNotificationBinding, Cs03SettingEmailNotificationViewModel>(
        Cs03SettingEmailNotificationViewModel::class.java,
        R.layout.fragment_cs03_setting_email_notification
    ) {

    override fun initData() {
        viewModel.loadOsuInfo()
    }

    override fun initView() {
        // Starting delivery needs every field; stopping needs only the two e-mail fields
        val isStartEnabledFunc: () -> Boolean = {
            !viewModel.email.value.isNullOrEmpty() && !viewModel.reInputEmail.value.isNullOrEmpty() && !viewModel.firstName.value.isNullOrEmpty() && !viewModel.lastName.value.isNullOrEmpty()
        }
        val isStopEnabledFunc: () -> Boolean = {
            !viewModel.email.value.isNullOrEmpty() && !viewModel.reInputEmail.value.isNullOrEmpty()
        }

        // The e-mail and re-entered e-mail observers refresh both buttons because both predicates
        // read those fields.
        observeNonNull(viewModel.email) {
            binding.startSendButton.isEnabled = isStartEnabledFunc()

            binding.stopSendButton.isEnabled = isStopEnabledFunc()
            // When the fragment has no context, the colour update is skipped, but the enabled
            // states above are still applied.
            context?.run {
                // For example, with email "a@b" and an empty reInputEmail, stop is disabled and
                // its text uses red_66FF453A.
                val color = if (isStopEnabledFunc()) {
                    getColor(R.color.red_FF453A)
                } else {
                    getColor(R.color.red_66FF453A)
                }
                binding.stopSendButton.setTextColor(color)
            }

        }
        observeNonNull(viewModel.reInputEmail) {
            binding.startSendButton.isEnabled = isStartEnabledFunc()
            binding.stopSendButton.isEnabled = isStopEnabledFunc()
            context?.run {
                val color = if (isStopEnabledFunc()) {
                    getColor(R.color.red_FF453A)
                } else {
                    getColor(R.color.red_66FF453A)
                }
                binding.stopSendButton.setTextColor(color)
            }

        }
        // Name fields feed only the start predicate, so the stop button is left untouched here.
        observeNonNull(viewModel.firstName) {
            binding.startSendButton.isEnabled = isStartEnabledFunc()
        }

        observeNonNull(viewModel.lastName) {
            binding.startSendButton.isEnabled = isStartEnabledFunc()
        }

        // The toast is built inside handleContent's block; if makeToast returns null, nothing is
        // shown.
        observeNonNull(viewModel.isStartSendSuccess) {
            it.handleContent {
                val toast = makeToast(activity,
                    R.string.setting_notification_email_start_send_success,
                    -1
                )
                toast?.show()
            }
        }

        observeNonNull(viewModel.isStopSendSuccess) {
            it.handleContent {
                val toast = makeToast(activity,
                    R.string.setting_notification_email_stop_send_success,
                    -1
                )
                toast?.show()
            }
        }

        // The event is logged before the request is made, so it is recorded whether or not the
        // start succeeds.
        binding.startSendButton.setOnClickListener {
            AnalyticsEvents.sendFirebaseEvent("event_email_notification", bundleOf("mail" to "配信"))
            viewModel.startSendEmail()
        }

        // This uses the same event name as the start button, with a different "mail" label to tell
        // the two actions apart.
        binding.stopSendButton.setOnClickListener {
            AnalyticsEvents.sendFirebaseEvent("event_email_notification", bundleOf("mail" to "配信停止"))
            viewModel.stopSendEmail()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun sendFirebaseScreen() {
        AnalyticsEvents.sendFirebaseEvent("screen_cs03")
    }
}

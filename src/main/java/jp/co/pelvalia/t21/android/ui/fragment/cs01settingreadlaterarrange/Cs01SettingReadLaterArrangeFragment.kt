/*
 * Settings screen where tapping one of three texts chooses the read-later arrange type: NEVER,
 * WEEKS or MONTH. Each tap updates the view model's arrangeType, saves the same type through
 * SharedPrefModel.setUserModel with the matching setter object, and logs an analytics event.
 * Pressing back returns RESULT_OK to the hosting activity and finishes it. createIntent opens the
 * screen inside ContentActivity.
 */
package jp.co.pelvalia.t21.android.ui.fragment.cs01settingreadlaterarrange

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.ReadLaterArrangeBaseBinding
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.manager.sharedpref.UserModel
import jp.co.pelvalia.t21.android.ui.activity.ContentActivity
import jp.co.pelvalia.t21.android.ui.base.BaseFragment
import jp.co.pelvalia.t21.android.util.AnalyticsEvents

class Cs01SettingReadLaterArrangeFragment :
    BaseFragment<ReadLaterArrangeBaseBinding, Cs01SettingReadLaterArrangeViewModel>(
        Cs01SettingReadLaterArrangeViewModel::class.java,
        R.layout.fragment_cs01_setting_read_later_arrange
    ) {

    override fun initData() {
    }

    override fun initView() {
        binding.notAutoDeleteText.setOnClickListener {
            // Updates the on-screen state first, then writes the same type to the stored user
            // model through the setter object.
            viewModel.arrangeType.setValue(UserModel.ArrangeType.NEVER)
            SharedPrefModel.setUserModel(modify = ArrangeNeverSetter)
            // Each option logs the same event name and differs only in the read value.
            AnalyticsEvents.sendFirebaseEvent(
                "event_read_later",
                bundleOf("read" to "\u81ea\u52d5\u524a\u9664\u3057\u306a \u3044")
            )
        }
        binding.weeksText.setOnClickListener {
            viewModel.arrangeType.setValue(UserModel.ArrangeType.WEEKS)
            SharedPrefModel.setUserModel(modify = ArrangeWeeksSetter)
            AnalyticsEvents.sendFirebaseEvent(
                "event_read_later",
                bundleOf("read" to "1\u9031\u9593\u5f8c\u306b\u524a\u9664")
            )
        }
        binding.monthText.setOnClickListener {
            viewModel.arrangeType.setValue(UserModel.ArrangeType.MONTH)
            SharedPrefModel.setUserModel(modify = ArrangeMonthSetter)
            AnalyticsEvents.sendFirebaseEvent(
                "event_read_later",
                bundleOf("read" to "1\u30f5\u6708\u5f8c\u306b\u524a\u9664")
            )
        }

        activity?.apply {
            // The fragment is the lifecycle owner, so this callback is removed with it. Back sets
            // RESULT_OK unconditionally, whether or not an option was tapped.
            onBackPressedDispatcher.addCallback(this@Cs01SettingReadLaterArrangeFragment) {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
        }
    }


    companion object {
        /**
         * Builds the intent that opens this screen through ContentActivity's
         * SettingReadLaterArrange destination.
         */
        fun createIntent(context: Context): Intent {
            return ContentActivity.createIntent(
                context,
                ContentActivity.ContentActivityScreen.SettingReadLaterArrange
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun sendFirebaseScreen() {
        AnalyticsEvents.sendFirebaseEvent("screen_cs04")
    }


}

/*
 * Hosts the login screen and its slide menu, and passes incoming URL-scheme intents to the view
 * model. createIntent builds the launch intent. Both onCreate and onNewIntent wrap the current
 * intent in a UrlSchemeHandler and send it as a LoginViewModel event. The menu rows close the menu
 * before opening the inquiry web view or the registration URL in a browser. quiteTime records the
 * last back press that showed the toast, so a second press within BACK_PRESS_PERIOD finishes the
 * activity.
 */
package jp.co.pelvalia.t21.android.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.databinding.DataBindingUtil
import jp.co.pelvalia.t21.android.MainApplication
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.SlideMenuBinding
import jp.co.pelvalia.t21.android.ui.base.BaseActivity
import jp.co.pelvalia.t21.android.ui.fragment.cl01login.LoginFragment
import jp.co.pelvalia.t21.android.ui.fragment.webview.WebViewFragment
import jp.co.pelvalia.t21.android.util.UrlSchemeHandler

/**
 * ログイン画面をホストするActivity
 */
class LoginActivity : BaseActivity() {

    private lateinit var binding: SlideMenuBinding
    private val loginVm by viewModels<LoginViewModel>()

    companion object {

        /**
         * インテントの組み立てに必要なデータ
         */
        private const val INTENT_ISBACKFROMHOME_KEY = "isBackFromHome"

        /**
         * インテント作成
         *
         * @param context 現在のコンテキスト
         * @param uri スキームとなるUrl
         * @return インテント
         */
        fun createIntent(context: Context, isBackFromHome: Boolean, uri: Uri? = null) =
            Intent(context, LoginActivity::class.java)
                .apply {
                    // This side effect runs while the intent is being built, before any activity
                    // starts, and only when isBackFromHome is true.
                    if (isBackFromHome) {
                        MainApplication.registIdManager.saveOtherAppliIsEnabled("")
                    }
                    putExtra(INTENT_ISBACKFROMHOME_KEY, isBackFromHome)
                    data = uri
                    // CLEAR_TASK only works together with NEW_TASK: the existing task is cleared,
                    // and the login screen becomes its root.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
    }

    /**
     * 戻るボタンが有効と判断するまでの時間
     */
    private val BACK_PRESS_PERIOD = 3000
    /**
     * This starts at zero, so the first back press always shows the toast.
     */
    private var quiteTime: Long = 0L

    /**
     * Every row bound through this helper closes the slide menu first and then runs its own
     * action.
     */
    private fun View.bindClick(@IdRes id: Int, onClick: () -> Unit) {
        findViewById<View>(id)
                .setOnClickListener {
                    closeSlideMenu()
                    onClick()
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@LoginActivity, R.layout.activity_login)

        loginVm.event.event(UrlSchemeHandler(intent))

        val fs = supportFragmentManager
        val ft = fs.beginTransaction()
        // On recreation the fragment manager restores LoginFragment by itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) ft.add(R.id.login_fragment, LoginFragment())
        ft.commit()
        binding.menuLayout.copyrightVersionTextView.text =
            getString(R.string.menu_app_info, "3.10.0")
        val slideMenu = binding.slideMenu
        slideMenu.bindClick(R.id.ll_login_inquiry) {
            startActivity(
                WebViewFragment.createIntent(
                    slideMenu.context, WebViewFragment.WebViewType.INQUIRY
                )
            )
        }
        slideMenu.bindClick(R.id.ll_register) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.login_order_url)))
            startActivity(intent)
        }
    }

    /**
     * スライドメニューを閉じる
     */
    fun closeSlideMenu() {
        binding.slideMenu.close()
    }

    /**
     * バックボタンをタッチした時のイベント処理
     */
    override fun onBackPressed() {
        // Example: a press at 10000 ms shows the toast and stores 10000. A press at 12500 ms (2500
        // is not over 3000) finishes the activity, while a press at 13500 ms shows the toast
        // again.
        if (System.currentTimeMillis() - quiteTime > BACK_PRESS_PERIOD) {
            // 3000ミリ秒以内にバックボタンを2度押したら終了
            Toast.makeText(this, R.string.exit_info, Toast.LENGTH_SHORT).show()
            quiteTime = System.currentTimeMillis()
        } else {
            finish()
        }
    }

    /**
     * Activityがすでに開かれている時に呼ばれる
     */
    override fun onNewIntent(intent: Intent?) {
        // This is called instead of onCreate when the instance is reused, so the new intent gets
        // the same scheme handling; getIntent() is not updated here.
        loginVm.event.event(UrlSchemeHandler(intent))
        super.onNewIntent(intent)
    }
}

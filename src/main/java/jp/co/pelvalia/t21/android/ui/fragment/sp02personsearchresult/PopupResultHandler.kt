/*
 * Runs after the price dialog closes. A true result resets the user's display setting, and the
 * content screen opens in either case.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult

import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel

/** ダイアログの結果を受け、必要ならユーザー設定を更新してから遷移する */
internal class PopupResultHandler(
    private val owner: PricePopupHandler,
    private val list: List<*>
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            // The reset is applied through setUserModel before navigation starts.
            SharedPrefModel.setUserModel { UserDisplayResetter(this) }
        }
        // Uses the person transitionId, which is null when searchCount has no person entry.
        forwardOpenContentScreen(owner.handler.fragment, owner.searchCount.person?.transitionId)
    }
}

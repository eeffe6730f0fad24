/*
 * Fills unset article search conditions in a UserModel with the default options (def == 1) from an
 * ArticleSearchDisplayModel, then writes the parameters back. It is built with the display model
 * and then invoked with the user model, and values already set are kept.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa02articlesearchresult

import jp.co.pelvalia.t21.android.manager.sharedpref.UserModel
import jp.co.pelvalia.t21.android.model.api.ArticleSearchDisplayModel

/**
 * 未設定の記事検索条件にデフォルト値を設定し、ユーザー設定を書き換える処理
 */
internal class ApplyDefaultSearchConditions(private val o: ArticleSearchDisplayModel) :
    ((UserModel) -> Unit) {

    /**
     * Each single-value field takes the id of the first option with def == 1, or stays null when
     * there is none. fld, when null or empty, gets every def == 1 id that is non-empty.
     */
    override fun invoke(userModel: UserModel) {
        val atcd012ParamsModel = userModel.atcd012ParamsModel
        // 記事期間
        if (atcd012ParamsModel.kijiTerm == null) {
            // 未設定の場合のみデフォルト値を適用
            atcd012ParamsModel.kijiTerm = o.article?.kijiTerm?.find { it.def == 1 }?.id
        }
        // 記事種類
        if (atcd012ParamsModel.typ == null) {
            // 未設定の場合のみデフォルト値を適用
            atcd012ParamsModel.typ = o.article?.typ?.find { it.def == 1 }?.id
        }
        // 表示形態
        if (atcd012ParamsModel.opcd == null) {
            // 未設定の場合のみデフォルト値を適用
            atcd012ParamsModel.opcd = o.article?.opcd?.find { it.def == 1 }?.id
        }
        // 記事並び順
        if (atcd012ParamsModel.sort == null) {
            // 未設定の場合のみデフォルト値を適用
            atcd012ParamsModel.sort = o.article?.sort?.find { it.def == 1 }?.id
        }
        // 記事検索フィールド項目
        if (atcd012ParamsModel.fld == null || atcd012ParamsModel.fld?.isEmpty() ?: false) {
            // 未設定の場合のみ、IDを持つデフォルト値を適用
            atcd012ParamsModel.fld = o.article?.fld
                ?.filter { it.def == 1 && !it.id.isNullOrEmpty() }
                ?.map { it.id.orEmpty() }
        }
        // The edited object is assigned back through the setter so UserModel receives the updated
        // parameters.
        userModel.atcd012ParamsModel = atcd012ParamsModel
    }
}

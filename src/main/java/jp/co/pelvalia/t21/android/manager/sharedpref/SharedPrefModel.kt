/*
 * Stores app settings in preferences opened through EncryptionOpener. Login flags and credentials
 * are single properties, and per-user settings are a Gson-serialized map from user ID to
 * UserModel. Both setters read the map, apply the caller's block to that user's model, put the
 * model back and reassign the whole map property.
 */
package jp.co.pelvalia.t21.android.manager.sharedpref

import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.gsonpref.gsonPref
import jp.co.pelvalia.t21.android.MainApplication
import jp.co.pelvalia.t21.android.model.old.ATCD012ParamsModel
import jp.co.pelvalia.t21.android.model.old.CRPD021ParamsModel
import jp.co.pelvalia.t21.android.model.old.PSND021ParamsModel

/**
 * SharedPreferencesに保存するデータモデル
 * ユーザー依存しないDataはProperty直接Getterで取得
 * ユーザー依存するDataはuserSettingMapの中から取得
  */
object SharedPrefModel : KotprefModel(preferencesProvider = EncryptionOpener()) {
    /**
     * Name of the preferences store, so changing it reads a different store and loses access to
     * the values already saved.
     */
    override val kotprefName = "nikkei_shared_preference_v3"

    //最新バージョン申請チェック
    var hasUpdate: Boolean by booleanPref()

    //自動ログイン
    var autoLogin: Boolean by booleanPref()

    //ユーザーID
    var userId: String by stringPref()
    //パスワード
    var password: String by stringPref()
    //契約コード
    var chargeCode: String by stringPref()

    //***************************
    // ユーザー毎のSharedPreferences
    //***************************

    //userId, UserModel Mapping
    var userSettingMap: MutableMap<String, UserModel> by gsonPref<MutableMap<String, UserModel>>(hashMapOf())

    /**
     * userIdが空欄の場合、現在ログインしているユーザーModelを取得
     * @param userId : UserID
     */
    fun getUserModel(userId: String = MainApplication.currentUserId()): UserModel {
        //指定userのModel
        var userModel = SharedPrefModel.userSettingMap[userId]
        // If the user has no entry yet, a new default model is created and put into the map that
        // was read, so the same object is returned on later reads.
        if (userModel == null) {
            userModel = UserModel()

            SharedPrefModel.userSettingMap[userId] = userModel
        }
        return userModel
    }

    /**
     * userIdが空欄の場合、現在ログインしているユーザーModelを設定
     * @param userId : UserID
     */
    fun setUserModel(userId: String = MainApplication.currentUserId(), modify: UserModel.() -> Unit) {
        val settingMap = this.userSettingMap
        val userModel = settingMap[userId] ?: UserModel()
        // The block edits the model in place, and a missing user starts from a default UserModel.
        modify.invoke(userModel)
        settingMap[userId] = userModel
        // Reassigning the property goes through the gson delegate's setter, which writes the map.
        this.userSettingMap = settingMap
    }

    /**
     * userIdが空欄の場合、現在ログインしているユーザーModelを設定
     */
    fun setUserModelBlock(
        userId: String = MainApplication.currentUserId(),
        modify: UserModel.() -> Unit
    ) {
        //まとめて書き込み、失敗時は取り消す
        beginBulkEdit()
        // If the block or the map write throws, the bulk edit is cancelled and the exception is
        // rethrown, so no part of this change is committed.
        try {
            val settingMap = this.userSettingMap
            val userModel = settingMap[userId]
            (userModel ?: UserModel()).let {
                modify.invoke(it)

                settingMap[userId] = it
            }
            this.userSettingMap = settingMap
        } catch (e: Exception) {
            cancelBulkEdit()
            throw e
        }
        // Reached only on success, so the whole batch is committed in one write.
        blockingCommitBulkEdit()
    }

    fun setDefault() {
        //設定を全て消す
        setUserModel {
            userSetting = null

            hasInitTab = false

            homeSelectList = ArrayList()
            clipSelectedList = ArrayList()
            industrySelectTabList = ArrayList()

            crpd021ParamsModel = CRPD021ParamsModel()
            atcd012ParamsModel = ATCD012ParamsModel()
            psnd021ParamsModel = PSND021ParamsModel()

            articleSearchDisplayModelDate = null
            companySearchConditionModelDate = null
            jinjiSearchInitSettingModelDate = null

            lastFolderId = null
            settingEmail = ""
        }

        // Clears the login values shared by all users.
        this.autoLogin = false
        this.userId = ""
        this.password = ""
        this.chargeCode = ""
    }

    fun updateUserModelSet(map: Map<String, UserModel>) {
        // Copies the given map, so later in-place edits do not change the caller's map.
        this.userSettingMap = map.toMutableMap()
    }

}

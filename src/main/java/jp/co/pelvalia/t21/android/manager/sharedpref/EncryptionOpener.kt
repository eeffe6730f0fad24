/*
 * Supplies kotpref with SharedPreferences whose string values pass through CryptoUtils. get wraps
 * the named platform preferences, together with a key from CryptoUtils.getSecretKey, in
 * EncryptedPreferences. That wrapper delegates every call to the base preferences except getString
 * and edit. edit returns an Editor that encrypts in putString and forwards all other writes
 * unchanged. getString decrypts what putString stored, so both must see the same key.
 */
package jp.co.pelvalia.t21.android.manager.sharedpref

import android.content.Context
import android.content.SharedPreferences
import com.chibatching.kotpref.PreferencesProvider
import javax.crypto.SecretKey
import jp.co.pelvalia.t21.android.util.CryptoUtils

/**
 * Opens the preferences with their string values (credentials, user settings) encrypted by
 * [CryptoUtils]; other types are stored as they are.
 */
class EncryptionOpener : PreferencesProvider {

    override fun get(context: Context, name: String, mode: Int): SharedPreferences =
        EncryptedPreferences(context.getSharedPreferences(name, mode), CryptoUtils.getSecretKey(context))

    private class EncryptedPreferences(
        private val base: SharedPreferences,
        private val key: SecretKey
    ) : SharedPreferences by base {

        // Reads with a null default so that defValue is applied only after decryption: whenever
        // decrypt yields null, the caller gets defValue.
        override fun getString(name: String?, defValue: String?): String? =
            CryptoUtils.decrypt(key, base.getString(name, null)) ?: defValue

        override fun edit(): SharedPreferences.Editor = Editor(base.edit())

        // Inner so that putString can reach the outer key.
        private inner class Editor(private val editor: SharedPreferences.Editor) :
            SharedPreferences.Editor by editor {

            // apply returns this wrapper rather than the base editor, so chained puts keep
            // encrypting.
            override fun putString(name: String?, value: String?): SharedPreferences.Editor = apply {
                // A null value is passed on as null, not encrypted.
                editor.putString(name, value?.let { CryptoUtils.encrypt(key, it) })
            }

            // String sets are stored as given, not encrypted.
            override fun putStringSet(name: String?, values: MutableSet<String>?): SharedPreferences.Editor =
                apply { editor.putStringSet(name, values) }

            override fun putInt(name: String?, value: Int): SharedPreferences.Editor = apply { editor.putInt(name, value) }

            override fun putLong(name: String?, value: Long): SharedPreferences.Editor = apply { editor.putLong(name, value) }

            override fun putFloat(name: String?, value: Float): SharedPreferences.Editor = apply { editor.putFloat(name, value) }

            override fun putBoolean(name: String?, value: Boolean): SharedPreferences.Editor =
                apply { editor.putBoolean(name, value) }

            override fun remove(name: String?): SharedPreferences.Editor = apply { editor.remove(name) }

            override fun clear(): SharedPreferences.Editor = apply { editor.clear() }
        }
    }
}

package jp.co.pelvalia.t21.android.util

import android.content.Context
import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES encryption of preference values. A value is stored as Base64 of the 16-byte IV followed by
 * the cipher text.
 */
object CryptoUtils {

    private const val KEY_FILE = "crypto_key"
    private const val KEY_NAME = "secret_key"
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    private const val IV_SIZE = 16

    /**
     * The app's key; made and saved on the first call, read back on later calls.
     */
    fun getSecretKey(context: Context): SecretKey {
        val pref = context.getSharedPreferences(KEY_FILE, Context.MODE_PRIVATE)
        pref.getString(KEY_NAME, null)?.let {
            return SecretKeySpec(Base64.decode(it, Base64.NO_WRAP), "AES")
        }
        val key = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
        pref.edit().putString(KEY_NAME, Base64.encodeToString(key.encoded, Base64.NO_WRAP)).apply()
        return key
    }

    fun encrypt(key: SecretKey, value: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return Base64.encodeToString(cipher.iv + cipher.doFinal(value.toByteArray()), Base64.NO_WRAP)
    }

    /**
     * Null when [value] is null or empty, or cannot be decrypted with [key].
     */
    fun decrypt(key: SecretKey, value: String?): String? {
        if (value.isNullOrEmpty()) return null
        return try {
            val bytes = Base64.decode(value, Base64.NO_WRAP)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(bytes, 0, IV_SIZE))
            String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE))
        } catch (e: Exception) {
            null
        }
    }
}

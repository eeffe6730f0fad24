/*
 * Manages per-user files under the app cache directory. createCacheFile yields a fresh empty file
 * in a user's subfolder, and flatMapToFile and writeBodyToFile stream a Retrofit response body
 * into such a file as a Single. clearUserCache removes that whole subfolder. readFileAsBase64 and
 * openPdfFile consume finished files.
 */
package jp.co.pelvalia.t21.android.util

import timber.log.Timber

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Base64
import android.widget.Toast

import androidx.core.content.FileProvider

import io.reactivex.Single

import okhttp3.ResponseBody

import okio.buffer
import okio.sink

import retrofit2.HttpException
import retrofit2.Response

import java.io.File
import java.io.FileInputStream
import java.io.IOException

import jp.co.pelvalia.t21.android.MainApplication

object CacheFileHelper {

    /**
     * The file work runs inside map, so it happens when the Single is subscribed, while the
     * default name and user id are computed at the call. A same-named file is replaced, and a
     * failed createNewFile becomes an error of the Single.
     */
    fun createCacheFile(
        context: Context,
        fileName: String? = System.currentTimeMillis().toString(),
        ext: String? = "cache",
        userId: String? = MainApplication.currentUserId()
    ): Single<File> {
        return Single.just(Unit).map {
            var path = context.cacheDir.absolutePath + "/" + userId
            File(path).mkdirs()

            val file = File("$path/$fileName.$ext")
            if (file.exists()) {
                file.delete()
            }
            if (file.createNewFile()) file else throw RuntimeException(
                "createIntCacheFile : createNewFile Fail"
            )
        }
    }

    fun clearUserCache(context: Context, userId: String = MainApplication.currentUserId()) {
        File(context.cacheDir.absolutePath + "/" + userId).deleteRecursively()
    }

    /**
     * Returns null for a null or empty path and for any read failure, which is only printed.
     * Otherwise the available bytes are read in one call and encoded with Android's default Base64
     * flags, which insert line breaks.
     */
    fun readFileAsBase64(path: String?): String? {
        if (TextUtils.isEmpty(path)) {
            return null
        }
        var encodedString: String? = null
        var inputStream: FileInputStream? = null
        try {
            inputStream = FileInputStream(path!!)
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            encodedString = Base64.encodeToString(buffer, Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return encodedString
    }

    fun openPdfFile(context: Context, pdfFile: File) {
        val openFileIntent = Intent(Intent.ACTION_VIEW)
        val fileUri = FileProvider.getUriForFile(
            context,
            context.applicationContext.packageName + ".provider",
            pdfFile
        )
        openFileIntent.setDataAndType(fileUri, "application/pdf")
        openFileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val chooserIntent =
            Intent.createChooser(openFileIntent,  "Open File")
        // Queries the plain view intent rather than the chooser to learn whether any app can show
        // a PDF, and shows a toast when none can.
        val activities = context.packageManager.queryIntentActivities(
            openFileIntent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        if (activities.isEmpty()) {
            Toast.makeText(context, "別のアプリがありません。", Toast.LENGTH_SHORT).show()
        } else {
            try {
                context.startActivity(chooserIntent)
            } catch (e: Exception) {
                Toast.makeText(context, "別のアプリがありません。", Toast.LENGTH_SHORT).show()
                Timber.e(e)
            }
        }
    }

    /**
     * Waits for the target file Single, such as one from createCacheFile, then writes this
     * response into the emitted file.
     */
    fun Response<ResponseBody>.flatMapToFile(targetFile: Single<File>): Single<File> {
        return targetFile.flatMap {
            writeBodyToFile(it)
        }
    }

    fun Response<ResponseBody>.writeBodyToFile(targetFile: File): Single<File> {
        // A non-success HTTP status fails with HttpException before the file is touched.
        if (!isSuccessful) {
            return Single.error(HttpException(this))
        }

        return try {
            targetFile.sink().buffer().use { sink ->
                sink.writeAll(this.body()!!.source())
            }
            Single.just(targetFile)
        } catch (e: IOException) {
            // A partly written file is removed so no truncated copy remains.
            targetFile.delete()
            Single.error(e)
        }
    }

}

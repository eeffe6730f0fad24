/*
 * Turns byte or character sources into strings, returning null instead of throwing when reading
 * fails. unzipToString decodes only the first entry of an in-memory ZIP as UTF-8. readAssetText
 * opens an asset and hands it to readStream, which gathers characters in chunks and logs failures
 * through ErrorReporter.
 */
package jp.co.pelvalia.t21.android.util

import android.content.Context
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.util.zip.ZipInputStream

object ZipTextReader {

    fun unzipToString(zip: ByteArray): String? {
        try {
            val input = ByteArrayInputStream(zip)
            ZipInputStream(input).run {
                // An archive with no entries yields null; any entries after the first are ignored.
                if (nextEntry == null) return null

                val output = ByteArrayOutputStream()
                val buffer = ByteArray(512)
                do {
                    val result = read(buffer)
                    // read returns -1 at the end of the entry, which ends the loop.
                    if (result <= 0) break
                    output.write(buffer, 0, result)
                } while (result >= 0)
                close()

                return output.toString("utf-8")
            }
        } catch (e: Exception) {
            return null
        }
    }

    fun readAssetText(context: Context, assetFileName: String, bufferSize: Int) =
        try {
            // use closes the asset stream whether readStream returns or throws.
            context.assets.open(assetFileName).use {
                readStream(it, bufferSize)
            }
        } catch (e: Exception) {
            ErrorReporter.logError(ZipTextReader::class.java, "toString", e)
            null
        }

    fun readStream(input: InputStream, bufferSize: Int) =
        try {
            val reader = BufferedReader(InputStreamReader(input))
            val builder = StringBuilder()
            // A zero or negative bufferSize falls back to 512 characters.
            val buffer = CharArray(if (bufferSize > 0) bufferSize else 512)
            var read: Int
            do {
                read = reader.read(buffer)
                if (read > 0) builder.append(buffer, 0, read)
            } while (read > 0)
            builder.toString()
        } catch (e: Exception) {
            ErrorReporter.logError(ZipTextReader::class.java, "toString", e)
            null
        }
}

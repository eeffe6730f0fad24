/*
 * Reads a text asset, or any stream, into a String by decoding it as UTF-8 one character at a
 * time. Errors are logged through Timber instead of being thrown, except for failures to open the
 * asset.
 */
package jp.co.pelvalia.t21.android.util;

import timber.log.Timber;

import android.content.res.AssetManager;
import android.content.res.Resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class AssetReader {

    public static String readAsset(Resources resources, String path) throws IOException {
        AssetManager assetManager = resources.getAssets();
        // An asset that cannot be opened throws IOException to the caller; once opened, the stream
        // is closed by readStream.
        InputStream strm = assetManager.open(path);
        return readStream(strm);
    }

    public static String readStream(InputStream stream) {
        BufferedReader reader = null;
        try {
            // If UTF-8 is reported as unsupported, the method returns an empty string.
            reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            Timber.e(e);
            return "";
        }

        StringBuilder builder = new StringBuilder();
        try {
            for (int i; (i = reader.read()) != -1; ) {
                builder.append((char) i);
            }
        } catch (IOException e) {
            // On a read error, the method logs it and returns whatever text was decoded before the
            // failure.
            Timber.e("" + e);
        } finally {
            try {
                // Closes the underlying stream whether or not reading succeeded.
                stream.close();
            } catch (IOException e) {
                Timber.e("" + e);
            }
        }

        return builder.toString();
    }
}

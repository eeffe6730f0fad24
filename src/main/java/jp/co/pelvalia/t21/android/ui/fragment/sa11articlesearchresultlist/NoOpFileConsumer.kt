package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

import io.reactivex.functions.Consumer
import java.io.File

/**
 * Ignores the loaded file
 */
internal object NoOpFileConsumer : Consumer<File> {
    /**
     * The emitted file needs no further handling at this point.
     */
    override fun accept(file: File) {
        // do nothing
    }
}

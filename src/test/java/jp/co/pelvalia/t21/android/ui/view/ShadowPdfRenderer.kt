// A stand-in for the framework's native PDF renderer (pdfium), which the test runtime does not have:
// it opens the given file, counts the pages from the PDF's own page objects and renders each page
// as a plain white bitmap of the page's size. Register it with @Config(shadows = [...]).
package jp.co.pelvalia.t21.android.ui.view

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import java.io.FileInputStream
import java.io.IOException

@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    /** Width and height in points of each page, in order. */
    private var pages = emptyList<Pair<Int, Int>>()

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        val text = String(FileInputStream(input.fileDescriptor).readBytes(), Charsets.ISO_8859_1)
        if (!text.startsWith("%PDF")) throw IOException("file not in PDF format or corrupted")
        val box = Regex("""/MediaBox\s*\[\s*([-\d.]+)\s+([-\d.]+)\s+([-\d.]+)\s+([-\d.]+)\s*]""")
        fun size(body: String) = box.find(body)?.destructured?.let { (x0, y0, x1, y1) ->
            (x1.toDouble() - x0.toDouble()).toInt() to (y1.toDouble() - y0.toDouble()).toInt()
        }
        // A page without its own MediaBox takes the one of its page tree (US Letter by default).
        val inherited = size(text) ?: (612 to 792)
        pages = Regex("""\d+\s+\d+\s+obj\b(.*?)endobj""", RegexOption.DOT_MATCHES_ALL).findAll(text)
            .map { it.groupValues[1] }
            .filter { Regex("""/Type\s*/Page(?![A-Za-z])""").containsMatchIn(it) }
            .map { size(it) ?: inherited }.toList()
        if (pages.isEmpty()) throw IOException("file not in PDF format or corrupted")
    }

    @Implementation
    protected fun getPageCount(): Int = pages.size

    @Implementation
    protected fun openPage(index: Int): PdfRenderer.Page {
        val page = Shadow.newInstanceOf(PdfRenderer.Page::class.java)
        Shadow.extract<ShadowPage>(page).let { it.pageIndex = index; it.pageSize = pages[index] }
        return page
    }

    @Implementation
    protected fun close() {
    }

    @Implements(PdfRenderer.Page::class)
    class ShadowPage {
        var pageIndex = 0
        var pageSize = 0 to 0

        @Implementation
        protected fun getIndex(): Int = pageIndex

        @Implementation
        protected fun getWidth(): Int = pageSize.first

        @Implementation
        protected fun getHeight(): Int = pageSize.second

        @Implementation
        protected fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) {
            destination.eraseColor(Color.WHITE)
        }

        @Implementation
        protected fun close() {
        }
    }
}

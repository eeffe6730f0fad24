/*
 * Turns each page of a PDF file into a bitmap as wide as the view, stacked top to bottom in a
 * vertical LinearLayout inside this ScrollView. Call fromFile(file).load() to render. After
 * loading and on each scroll, notifyBottom checks whether the view can still scroll down. It calls
 * the listener only when that answer changes.
 */
package jp.co.pelvalia.t21.android.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import java.io.File

/**
 * Shows the pages of a PDF file one below the other, scaled to the view's width. Use
 * `fromFile(file).load()`. Reports through [setOnBottomVisibleChanged] whether the end of the
 * document is on screen.
 */
class ScalePdfView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ScrollView(context, attrs) {

    private val pages = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private var onBottomVisibleChanged: ((Boolean) -> Unit)? = null
    /**
     * Null until the first check, so the first notify always reaches the listener.
     */
    private var bottomVisible: Boolean? = null

    init {
        addView(pages)
        setOnScrollChangeListener { _, _, _, _, _ -> notifyBottom() }
    }

    fun setOnBottomVisibleChanged(listener: (Boolean) -> Unit) {
        onBottomVisibleChanged = listener
    }

    fun fromFile(file: File): Loader = Loader(file)

    inner class Loader(private val file: File) {
        /** Renders every page; pages render at the view's width (the screen's before layout). */
        fun load() {
            // Removes earlier pages, so loading again replaces them instead of adding to them.
            pages.removeAllViews()
            val width = if (width > 0) width else resources.displayMetrics.widthPixels
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { fd ->
                PdfRenderer(fd).use { renderer ->
                    for (i in 0 until renderer.pageCount) {
                        renderer.openPage(i).use { page ->
                            val height = width * page.height / page.width
                            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                            // The bitmap starts transparent, so it is filled with white before the
                            // page is drawn on it.
                            bitmap.eraseColor(Color.WHITE)
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            pages.addView(ImageView(context).apply {
                                adjustViewBounds = true
                                setImageBitmap(bitmap)
                            })
                        }
                    }
                }
            }
            // Posted so the check runs after the new pages have been laid out.
            post { notifyBottom() }
        }
    }

    private fun notifyBottom() {
        // True when the view can't scroll further down. This includes a document shorter than the
        // view.
        val visible = !canScrollVertically(1)
        if (visible != bottomVisible) {
            bottomVisible = visible
            onBottomVisibleChanged?.invoke(visible)
        }
    }
}

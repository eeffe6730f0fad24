/*
 * RxJava success callback that loads a downloaded thumbnail file into an entry row's image view
 * with Glide.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import io.reactivex.functions.Consumer
import jp.co.pelvalia.t21.android.databinding.ItemHomeCustomnewsBinding
import java.io.File

/**
 * Thumbnail consumer
 */
internal class ThumbnailBindConsumer(
    private val binding: ViewDataBinding,
) : Consumer<File> {
    /**
     * The stored binding is cast, so only an ItemHomeCustomnewsBinding may be passed.
     */
    override fun accept(file: File) {
        (binding as ItemHomeCustomnewsBinding).let {
            Glide.with(it.root)
                .load(file)
                .into(it.thumbImageView)
        }
    }
}

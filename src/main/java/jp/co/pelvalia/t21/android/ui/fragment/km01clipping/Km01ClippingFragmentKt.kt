package jp.co.pelvalia.t21.android.ui.fragment.km01clipping

import android.content.Context

import jp.co.pelvalia.t21.android.R

fun String?.makeLengthUpTo8(context: Context): String? {
    if (this.isNullOrEmpty()) return this
    // Over 8 characters, the first 8 fill the suffix format; shorter strings return unchanged.
    return if(this.length > 8) String.format(context.resources.getString(R.string.suffix) , this?.take(8)) else this
}

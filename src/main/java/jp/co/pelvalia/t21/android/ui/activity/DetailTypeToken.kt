package jp.co.pelvalia.t21.android.ui.activity

import jp.co.pelvalia.t21.android.api.MediaApi
import l.a.a.d0

/**
 * Fixing the type argument in the superclass keeps it readable at runtime.
 */
class DetailTypeToken : d0<MediaApi>()

package jp.co.pelvalia.t21.android.ui.activity

import jp.co.pelvalia.t21.android.data.api.ProductApi
import l.a.a.d0

/**
 * Fixing the type argument in the superclass keeps it readable at runtime.
 */
class ProductTypeToken : d0<ProductApi>()

package jp.co.pelvalia.t21.android.model.base

import jp.co.pelvalia.t21.android.model.api.CommonModel
import java.io.IOException

/**
 * An error the server reported in its `common` block.
 */
class ApiException(val errorModel: CommonModel) : IOException(errorModel.message) {
    /** When true, the login-unable error codes are not treated as a login restriction. */
    var ignoreLoginUnableErrorCheck: Boolean = false
}

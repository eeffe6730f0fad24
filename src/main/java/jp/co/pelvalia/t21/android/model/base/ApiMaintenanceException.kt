package jp.co.pelvalia.t21.android.model.base

import java.io.IOException

/**
 * The server answered with its maintenance page (HTML) instead of JSON.
 */
class ApiMaintenanceException : IOException()

/*
 * Unchecked exception with only the implicit no-argument constructor, so it carries no message or
 * cause.
 */
package jp.co.pelvalia.t21.android.ui.base;

public final class AppException extends RuntimeException {

}

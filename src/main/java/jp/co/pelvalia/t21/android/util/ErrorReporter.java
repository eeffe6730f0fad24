/*
 * Offers one static logError method that takes a class, a message and an exception; its body is
 * empty, so a call has no effect.
 */
package jp.co.pelvalia.t21.android.util;

public final class ErrorReporter {

  public static <T> void logError(Class<T> clazz, String message, Exception exception) {
  }
}

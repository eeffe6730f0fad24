/*
 * Holds a single boxed Boolean default for debug mode, set to false.
 */
package jp.co.pelvalia.t21.android;

public final class Defaults {
    public static final Boolean DEBUG_DEFAULT = Boolean.FALSE;
}

/*
 * Holds two public two-element int arrays named for tab and top-bar attributes.
 */
package jp.co.pelvalia.t21.android;

public final class Attrs {

    public static final int[] tabAttrs = new int[]{2130968824, 2130968825};
    public static final int[] topBarAttrs = new int[]{2130968802, 2130969437};
}

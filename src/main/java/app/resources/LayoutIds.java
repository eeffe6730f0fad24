/*
 * Two fixed integer identifiers, exposed as public static constants.
 */
package app.resources;

public final class LayoutIds {
    public static final int firstLayoutId = 0x7f0b0002,
            secondLayoutId = 0x7f0b0010;
}

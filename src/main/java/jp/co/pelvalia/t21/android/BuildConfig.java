package jp.co.pelvalia.t21.android;

/**
 * Build constants, written by hand (the build has no Gradle to generate them).
 */
public final class BuildConfig {
    /** Mock data mode; off, so every screen talks to the server and its checks stay in force. */
    public static final boolean USE_MOCK = false;
}

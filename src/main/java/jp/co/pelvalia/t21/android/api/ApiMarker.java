/*
 * Declares an empty interface with no members for implementers to provide.
 */
package jp.co.pelvalia.t21.android.api;

public interface ApiMarker
{
}

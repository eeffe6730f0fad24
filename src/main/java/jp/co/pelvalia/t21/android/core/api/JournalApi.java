package jp.co.pelvalia.t21.android.core.api;

/**
 * A service that the API module binds and that no screen calls yet; it declares no endpoints.
 */
public interface JournalApi
{
}

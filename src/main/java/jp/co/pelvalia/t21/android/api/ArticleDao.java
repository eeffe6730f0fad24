package jp.co.pelvalia.t21.android.api;

/**
 * A service that the API module binds and that the search screens only name; it declares no
 * endpoints.
 */
public interface ArticleDao
{
}

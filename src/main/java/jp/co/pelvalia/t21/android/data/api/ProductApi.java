package jp.co.pelvalia.t21.android.data.api;

/**
 * A service that only a type token names; the API module doesn't bind it and it declares no
 * endpoints.
 */
public interface ProductApi
{
}

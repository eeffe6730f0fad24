package jp.co.pelvalia.t21.android.api;

/**
 * Has no members; an implementing class gains no methods or obligations.
 */
public interface SharedApi
{
}

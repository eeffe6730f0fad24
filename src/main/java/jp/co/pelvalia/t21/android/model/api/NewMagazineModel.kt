package jp.co.pelvalia.t21.android.model.api

/**
 * The reply of the new-magazine list (ATCC011); its content is not read yet.
 */
class NewMagazineModel

package jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult

import jp.co.pelvalia.t21.android.manager.database.PersonnelSearchHistoryDao

import org.kodein.di.TypeReference

/**
 * Type reference for [PersonnelSearchHistoryDao].
 */
class PersonnelDbTypeRef : TypeReference<PersonnelSearchHistoryDao>()

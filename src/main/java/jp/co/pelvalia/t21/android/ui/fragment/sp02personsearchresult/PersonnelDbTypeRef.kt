package jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult

import jp.co.pelvalia.t21.android.manager.database.PersonnelSearchHistoryDao

import l.a.a.d0

/**
 * Type reference for [PersonnelSearchHistoryDao].
 */
class PersonnelDbTypeRef : d0<PersonnelSearchHistoryDao>()

/*
 * Formats search condition items for display. Items are picked by id and their titles rendered,
 * the id "none" shows as 指定なし, and null inputs give an empty string.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult

import jp.co.pelvalia.t21.android.model.api.SearchConditionItem

fun joinTitles(items: List<SearchConditionItem>?, ids: List<String>?) = items?.filterContainsById(ids)?.mapToTitle()?.joinToString(",") ?: ""

fun getTitleById(items: List<SearchConditionItem>?, id: String?) = items?.firstOrNullById(id)?.getTitleWithId() ?: ""

/**
 * Example: null and "5" give "~5", "1" and "" give "1~", and two null or empty sides give "".
 */
fun String?.joinWithTilde(second: String?) = if (this.isNullOrEmpty() && second.isNullOrEmpty()) "" else "${this ?: ""}~${second ?: ""}"

fun SearchConditionItem.getTitleWithId() = if (id == "none") "指定なし" else title

fun List<SearchConditionItem>.mapToTitle(): List<String> = map {
    it.getTitleWithId() ?: ""
}

fun List<SearchConditionItem>.firstOrNullById(id: String?) = find { it.id == id }

/**
 * A null id list selects nothing, so joinTitles then returns "".
 */
fun List<SearchConditionItem>.filterContainsById(ids: List<String>?) = ids?.let {
    filter { ids.contains(it.id) }
} ?: listOf()

/*
 * Builds a dropdown adapter from the titles of the stored user model's search condition capUnit
 * entries; null titles show empty, and the !! throws if any link is null.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult

import android.content.Context
import android.widget.ArrayAdapter
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel

class CapUnitSpinnerAdapter(
    context: Context,
    val array: Array<String> = SharedPrefModel.getUserModel().companySearchConditionModel?.company?.capUnit?.map { it.title.orEmpty() }!!.toTypedArray()
) : ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, array)

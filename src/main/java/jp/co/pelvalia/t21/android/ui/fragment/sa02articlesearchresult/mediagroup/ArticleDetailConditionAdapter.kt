/*
 * Shows a fixed list of article-search condition rows, each pairing a title from a string array
 * with a display value. The five values start as the placeholder "指定なし" and are rewritten by the
 * update methods, which turn parameter ids into titles using the lists in the display model.
 * updateParams refreshes every slot and then redraws the whole list; the single-slot updates can
 * each redraw just their own row. Tapping a row passes its position to the click callback.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa02articlesearchresult.mediagroup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.TextPairBinding
import jp.co.pelvalia.t21.android.model.api.ArticleSearchDisplayModel
import jp.co.pelvalia.t21.android.model.old.ATCD012ParamsModel
import jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult.getTitleById
import jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult.joinTitles

class ArticleDetailConditionAdapter(
    private val context: Context,
    private val articleSearchDisplayModel: ArticleSearchDisplayModel,
    private val onItemClickListener: (Int) -> Unit
) : RecyclerView.Adapter<BindingViewHolder<TextPairBinding>>() {
  private val titles = context.resources.getStringArray(R.array.article_search_detail_titles)
  /**
   * One slot per condition row, filled by index. The titles array must not have more than five
   * entries, because getItemCount uses the titles size and onBindViewHolder reads both lists by
   * position.
   */
  private val conditionValues = MutableList<String>(5, { "指定なし" })

  /**
   * Only index 0 is handled; any other index leaves the values unchanged and does not notify.
   */
  fun updateKijiTerm(index: Int, kijiTerm: String?, paramsModel: ATCD012ParamsModel, notifyChanged: Boolean) {
    when (index) {
      0 -> {
        conditionValues[index] = getTitleById(articleSearchDisplayModel.article?.kijiTerm, kijiTerm)
        // When the looked-up title is "指定", the value becomes a date range instead: the from date,
        // "-", and then the to date. If toY is "9999", the literal "最新日" is used in place of the
        // to date.
        if (conditionValues[0] == "指定") {
          conditionValues[index] = ""
          conditionValues[index] += context.getString(R.string.article_search_kijiterm_search_condition_detail_date_string, paramsModel.fromY, paramsModel.fromM, paramsModel.fromD)
          conditionValues[index] += "-"
          //最新日判定
          conditionValues[index] += if ("9999" != paramsModel.toY) {
            context.getString(R.string.article_search_kijiterm_search_condition_detail_date_string, paramsModel.toY, paramsModel.toM, paramsModel.toD)
          } else {
            "最新日"
          }
        }

        // Callers that refresh every row, such as bindParams, pass false so the row is not redrawn
        // twice.
        if (notifyChanged) notifyItemChanged(index)
      }
    }
  }

  /**
   * Joins the titles of the selected field ids for row 3. Unlike updateKijiTerm, it notifies for
   * any index when asked, even if no value changed.
   */
  fun updateFieldCondition(index: Int, value: List<String>?, notifyChange: Boolean) {
    when (index) {
      3 -> {
        conditionValues[index] = joinTitles(articleSearchDisplayModel.article?.fld, value)
      }
    }

    if (notifyChange) notifyItemChanged(index)
  }

  /**
   * Rows 1, 2 and 4 take their titles from the typ, opcd and sort lists.
   */
  fun updateConditionValue(index: Int, value: String?, notifyChange: Boolean) {
    when (index) {
      1 -> {
        conditionValues[index] = getTitleById(articleSearchDisplayModel.article?.typ, value)
      }
      2 -> {
        conditionValues[index] = getTitleById(articleSearchDisplayModel.article?.opcd, value)
      }
      4 -> {
        conditionValues[index] = getTitleById(articleSearchDisplayModel.article?.sort, value)
      }
    }

    if (notifyChange) notifyItemChanged(index)
  }

  /**
   * Fills all five slots in row order without notifying, leaving the redraw to updateParams.
   */
  private fun bindParams(params: ATCD012ParamsModel) {
    updateKijiTerm(0, params.kijiTerm, params, false)
    updateConditionValue(1, params.typ, false)
    updateConditionValue(2, params.opcd, false)
    updateFieldCondition(3, params.fld, false)
    updateConditionValue(4, params.sort, false)
  }

  /**
   * Returns a copy, so callers cannot change the adapter's values.
   */
  fun getConditionValues(): List<String> {
    return conditionValues.toList()
  }

  fun getTitles(): List<String> {
    return titles.toList()
  }

  fun updateParams(paramsModel: ATCD012ParamsModel) {
    bindParams(paramsModel)
    notifyDataSetChanged()
  }

  override fun onBindViewHolder(holder: BindingViewHolder<TextPairBinding>, position: Int) {
    holder.binding.primaryText = titles[position]
    holder.binding.secondaryText = conditionValues[position]
    // The listener keeps the position it was bound with, so the adapter must be notified after a
    // change for a moved row to report its new position.
    holder.binding.root.setOnClickListener {
      onItemClickListener.invoke(position)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<TextPairBinding> {
    return BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_article_searcle_detail_condition, parent, false))
  }

  override fun getItemCount(): Int {
    return titles.size
  }

}

package jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult

import jp.co.pelvalia.t21.android.databinding.ItemPersonnelSearchDetailConditionContentBinding
import jp.co.pelvalia.t21.android.databinding.PersonSearchResultBinding2
import jp.co.pelvalia.t21.android.model.api.JinjiTitlePricePopupModel
import jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult.adapter.PersonSearchDetailConditionAdapter
import jp.co.pelvalia.t21.android.ui.view.DetailPriceAdapter.DetailPrice

/**
 * The person search screen whose search count is being confirmed ([PricePopupHandler] shows the
 * title prices of the count, then opens the list from [fragment]).
 */
internal class SearchCountHandler(val fragment: Sp02PersonSearchResultFragment)

// The screen's steps as its helper classes (focus listeners, price popup, condition rows) call
// them.

internal fun viewModelOf(fragment: Sp02PersonSearchResultFragment) = fragment.viewModel

internal fun bindingOf(fragment: Sp02PersonSearchResultFragment): PersonSearchResultBinding2 = fragment.binding

internal fun forwardShowLastNameInput(fragment: Sp02PersonSearchResultFragment) = fragment.searchInputSetter()

internal fun forwardClearLastNameSearch(fragment: Sp02PersonSearchResultFragment) = fragment.clearLastNameSearch()

internal fun forwardShowCompanyNameInput(fragment: Sp02PersonSearchResultFragment) = fragment.showCompanyNameInput()

internal fun forwardClearCompanyNameSearch(fragment: Sp02PersonSearchResultFragment) = fragment.clearCompanyNameSearch()

internal fun forwardBindConditionItem(
    fragment: Sp02PersonSearchResultFragment,
    binding: ItemPersonnelSearchDetailConditionContentBinding,
    item: PersonSearchDetailConditionAdapter.Item,
    position: Int
) = fragment.bindConditionItem(binding, item, position)

internal fun forwardBuildPriceRows(
    fragment: Sp02PersonSearchResultFragment,
    list: List<JinjiTitlePricePopupModel.CompanyModel.ResultEntryModel>
): List<DetailPrice> = fragment.buildPriceRows(list)

internal fun forwardOpenContentScreen(fragment: Sp02PersonSearchResultFragment, transitionId: String?) =
    fragment.openContentScreen(transitionId)

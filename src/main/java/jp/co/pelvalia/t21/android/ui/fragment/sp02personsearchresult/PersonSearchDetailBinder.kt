/*
 * Bind callback for detail condition rows. It hands each row's binding, item and position to the
 * fragment through forwardBindConditionItem, so the binding logic stays with the fragment.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult

import jp.co.pelvalia.t21.android.databinding.ItemPersonnelSearchDetailConditionContentBinding
import jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult.adapter.PersonSearchDetailConditionAdapter

/** 絞り込み条件の項目を Fragment の onBindContent でバインドする */
internal class PersonSearchDetailBinder(private val fragment: Sp02PersonSearchResultFragment) :
    (ItemPersonnelSearchDetailConditionContentBinding, PersonSearchDetailConditionAdapter.Item, Int) -> Unit {
    override fun invoke(
        binding: ItemPersonnelSearchDetailConditionContentBinding,
        item: PersonSearchDetailConditionAdapter.Item,
        position: Int
    ) {
        // Nothing is bound here; every argument, including position, is passed through unchanged.
        forwardBindConditionItem(fragment, binding, item, position)
    }
}

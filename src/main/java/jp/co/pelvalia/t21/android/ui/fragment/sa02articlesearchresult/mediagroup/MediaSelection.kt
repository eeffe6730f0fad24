/*
 * Extension helpers for a three-level media tree: sub models hold groups, and groups hold media
 * entries. Only the leaf entries store a state, in def. Each higher level works out its state from
 * its children through aggregateState, and setting it pushes the value down to every leaf.
 * getAllMediaId flattens the tree into leaf codes, and getSelectedMedia collects the checked
 * leaves.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa02articlesearchresult.mediagroup

import jp.co.pelvalia.t21.android.model.api.ArticleSearchDisplayModel.ArticleModel.MediaGrpEntryModel.MediaGrpEntrySubModel
import jp.co.pelvalia.t21.android.model.api.ArticleSearchDisplayModel.ArticleModel.MediaGrpEntryModel.MediaGrpEntrySubModel.MediaGrpEntrySubSubModel
import jp.co.pelvalia.t21.android.model.api.ArticleSearchDisplayModel.ArticleModel.MediaGrpEntryModel.MediaGrpEntrySubModel.MediaGrpEntrySubSubModel.MediaEntryModel
import jp.co.pelvalia.t21.android.ui.view.CheckState
import jp.co.pelvalia.t21.android.ui.view.toCheckState

/**
 * Null lists count as empty, and a null code becomes "", so there is one id per leaf.
 */
internal fun List<MediaGrpEntrySubModel>.getAllMediaId(): List<String> {
  return this.flatMap {
    it.mediaGrp ?: emptyList()
  }.flatMap {
    it.media ?: emptyList()
  }.map {
    it.mediaCode ?: ""
  }
}

/**
 * Skipping NO_CHECK parents only prunes the search. A parent reads NO_CHECK only when every child
 * does, so no CHECKED leaf is lost.
 */
internal fun List<MediaGrpEntrySubModel>.getSelectedMedia(): List<MediaEntryModel> {
  return filter {
    it.state != CheckState.NO_CHECK
  }.flatMap {
    it.mediaGrp ?: emptyList()
  }.filter {
    it.state != CheckState.NO_CHECK
  }.flatMap {
    it.media ?: emptyList()
  }.filter {
    it.state == CheckState.CHECKED
  }
}

internal var MediaEntryModel.state: CheckState
  get() = def.toCheckState()
  set(value) {
    def = value.toDef()
  }

internal var MediaGrpEntrySubSubModel.state: CheckState
  get() = media.aggregateState { state }
  set(value) {
    media?.forEach {
      // Writes only the leaves whose state actually differs.
      if (value != it.state) {
        it.state = value
      }
    }
  }

internal var MediaGrpEntrySubModel.state: CheckState
  get() = mediaGrp.aggregateState { state }
  set(value) {
    // Each group's setter passes the value on to its own leaves.
    mediaGrp?.forEach { it.state = value }
  }

// The state shared by all elements, NOT_ALL when they differ, NO_CHECK for a null or empty list.
internal fun <E> List<E>?.aggregateState(stateGetter: E.() -> CheckState): CheckState {
  // Examples: [CHECKED, CHECKED] gives CHECKED, and [CHECKED, NO_CHECK] gives NOT_ALL. If the
  // first element is NOT_ALL, that is returned at once without checking the rest.
  return if (this.isNullOrEmpty()) {
    CheckState.NO_CHECK
  } else {
    val state = stateGetter(this.first())
    if (state == CheckState.NOT_ALL) {
      state
    } else if (this.all { state == stateGetter(it) }) {
      state
    } else {
      CheckState.NOT_ALL
    }
  }
}

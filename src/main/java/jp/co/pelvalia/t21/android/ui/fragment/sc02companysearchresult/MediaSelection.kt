/*
 * Extension properties that treat a media's def field as its check state and compute a group's
 * state from its media through aggregateState. Helpers also collect the checked media, and their
 * codes, from a list of groups.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult

import jp.co.pelvalia.t21.android.model.api.CompanySearchConditionModel.CompanyModel.MediaEntryModel
import jp.co.pelvalia.t21.android.model.api.CompanySearchConditionModel.CompanyModel.MediaGrpEntrySubModel
import jp.co.pelvalia.t21.android.ui.fragment.sa02articlesearchresult.mediagroup.aggregateState
import jp.co.pelvalia.t21.android.ui.view.CheckState
import jp.co.pelvalia.t21.android.ui.view.toCheckState

internal val List<MediaGrpEntrySubModel>.selectedMedia:
        List<MediaEntryModel>
    get() {
        return this.flatMap { it.media.orEmpty() }
                .filter { it.def.toCheckState() != CheckState.NO_CHECK }
    }

val List<MediaGrpEntrySubModel>.selectedMediaId: List<String>
    get() = selectedMedia.map { it.mediaCode.orEmpty() }


/**
 * 以降Mediaリスト用の共通処理
 */
var MediaEntryModel.state: CheckState
    get() = this.def.toCheckState()
    set(value) {
        this.def = value.toDef()
    }

var MediaGrpEntrySubModel.state: CheckState
    get() = media.aggregateState { state }
    set(value) {
        media?.forEach {
            // Only media whose state differs are written, so def values that already match are
            // left untouched. When the media list is null, the setter does nothing.
            if (it.state != value) {
                it.state = value
            }
        }
    }

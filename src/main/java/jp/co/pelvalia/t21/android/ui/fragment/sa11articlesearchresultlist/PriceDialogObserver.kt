/*
 * Handles one-shot price dialog events from the view model. Each Event is unwrapped through
 * handleContent into PriceDialogHandler, which picks a dialog by dialogType. The nested callbacks
 * carry the dialog's answer into shared preferences, the fragment or the view model. For read
 * later, the steps run in this order: the dialog, then saveReadLater, then ReadLaterSavedCallback,
 * which shows a toast and refreshes the list.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.ui.ShowPriceDialogData
import jp.co.pelvalia.t21.android.ui.base.Event
import jp.co.pelvalia.t21.android.ui.view.CheckPriceDialog
import jp.co.pelvalia.t21.android.ui.view.NewsListAction
import jp.co.pelvalia.t21.android.ui.view.makeToast

class PriceDialogObserver(
    private val viewModel: Sa11ArticleSearchResultListViewModel,
    private val fragment: Sa11ArticleSearchResultListFragment
) : Function1<Event<ShowPriceDialogData>, Unit> {
    override fun invoke(event: Event<ShowPriceDialogData>) {
        event.handleContent(PriceDialogHandler(viewModel, fragment))
    }

    class PriceDialogHandler(
        private val viewModel: Sa11ArticleSearchResultListViewModel,
        private val fragment: Sa11ArticleSearchResultListFragment
    ) : Function1<ShowPriceDialogData, Unit> {
        override fun invoke(p: ShowPriceDialogData) {
            // Only DETAIL and READ_LATER show a dialog. Any other dialogType is consumed without
            // any effect.
            when (p.dialogType) {
                NewsListAction.DETAIL -> {
                    // Whether price content is shown is read from the stored user model each time
                    // a dialog opens, not taken from the event.
                    CheckPriceDialog.showDetailPriceDialog(
                        fragment.requireContext(),
                        SharedPrefModel.getUserModel().showPriceContent(),
                        p.headline.orEmpty(),
                        p.priceModel,
                        PriceConfirmCallback(fragment, p),
                    )
                }
                NewsListAction.READ_LATER -> {
                    // The folder chain may be null at any level, and in that case null is handed
                    // to the dialog.
                    CheckPriceDialog.showReadLaterDialog(
                        fragment.requireContext(),
                        SharedPrefModel.getUserModel().showPriceContent(),
                        p.selectedCount,
                        p.priceModel,
                        p.folders?.myfolder?.myfolderList,
                        onPositive = ReadLaterCallback(viewModel, fragment, p),
                    )
                }
                else -> {}
            }
        }

        class PriceConfirmCallback(
            private val fragment: Sa11ArticleSearchResultListFragment,
            private val p: ShowPriceDialogData
        ) : Function1<Boolean, Unit> {
            override fun invoke(checked: Boolean) {
                // A checked box stores false for both the price content and the confirm dialog
                // settings, through ResetPriceDialogSettings.
                if (checked) {
                    SharedPrefModel.setUserModel { ResetPriceDialogSettings(this) }
                }
                // Key bodies are applied whether or not the box was checked. A null list skips
                // this step.
                if (p.keybodys != null) {
                    fragment.applyKeyBodies(p.keybodys)
                }
            }
        }

        class ReadLaterCallback(
            private val viewModel: Sa11ArticleSearchResultListViewModel,
            private val fragment: Sa11ArticleSearchResultListFragment,
            private val p: ShowPriceDialogData
        ) : Function1<String?, Unit> {
            override fun invoke(folderCheck: String?) {
                // folderCheck goes unchanged both to the save call and to the later choice of
                // toast message.
                viewModel.saveReadLater(folderCheck, p.keybodys, ReadLaterSavedCallback(fragment, folderCheck))
            }

            class ReadLaterSavedCallback(
                private val fragment: Sa11ArticleSearchResultListFragment,
                private val folderCheck: String?
            ) : Function1<Boolean, Unit> {
                override fun invoke(success: Boolean) {
                    // A null or empty folderCheck selects the plain saved message, and any other
                    // value selects the folder message.
                    if (success) {
                        makeToast(fragment.requireActivity(),
                                if (folderCheck.isNullOrEmpty()) R.string.common_read_later_saved
                                else R.string.common_read_later_saved_to_folder
                            )?.show()
                    }
                    // The list is redrawn even when the save failed.
                    fragment.adapter.notifyDataSetChanged()
                }
            }
        }
    }
}

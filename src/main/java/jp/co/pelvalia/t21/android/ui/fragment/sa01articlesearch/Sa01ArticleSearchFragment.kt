/*
 * Opens the same search-condition action (Sa02) from three places: a tap on the search field, a
 * tap on a history row, and a matching URL-scheme event. The last two add their keyword under
 * "keyword_extra_from_article". History flows from the view model's history LiveData into a
 * SearchHistoryAdapter. A row's delete icon asks the view model to delete that keyword, and
 * onResume reloads the list. The activity's MainViewModel carries the URL-scheme events into this
 * fragment.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa01articlesearch

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.condition.adapter.SearchHistoryAdapter
import jp.co.pelvalia.t21.android.databinding.ItemSearchHistoryBinding
import jp.co.pelvalia.t21.android.databinding.Sa01ArticleSearchBinding
import jp.co.pelvalia.t21.android.model.database.ArticleSearchHistoryTable
import jp.co.pelvalia.t21.android.ui.activity.MainViewModel
import jp.co.pelvalia.t21.android.ui.base.BaseFragment
import jp.co.pelvalia.t21.android.util.AnalyticsEvents
import jp.co.pelvalia.t21.android.util.UrlSchemeHandler

/**
 * 記事検索のトップ: キーワード入力欄と検索履歴。入力欄をタップすると検索条件画面(Sa02)へ、
 * 履歴をタップするとそのキーワードで検索条件画面へ遷移する。
 */
class Sa01ArticleSearchFragment : BaseFragment<Sa01ArticleSearchBinding, Sa01ArticleSearchViewModel>(
    Sa01ArticleSearchViewModel::class.java, R.layout.fragment_sa01_articlesearch
) {

    /**
     * Shares the activity's instance, so URL-scheme events posted there reach this fragment.
     */
    private val acViewModel: MainViewModel by viewModels({ requireActivity() })

    override fun initView() {
        // キーワード未入力で検索条件画面を開く
        binding.tvSearch.setOnClickListener {
            navigate(R.id.action_sa01ArticleSearchFragment_to_sa02ArticleSearchResultFragment)
        }

        // Starts empty; rows arrive from the history observer below, and each row gets its
        // listeners in this bind lambda.
        val adapter = SearchHistoryAdapter(mutableListOf<ArticleSearchHistoryTable>()) { itemBinding: ItemSearchHistoryBinding, item ->
            itemBinding.setTitle(item.keyword)
            // 履歴のキーワードで検索する
            itemBinding.root.setOnClickListener {
                navigate(
                    R.id.action_sa01ArticleSearchFragment_to_sa02ArticleSearchResultFragment,
                    bundleOf("keyword_extra_from_article" to item.keyword)
                )
            }
            itemBinding.imageView.setOnClickListener {
                // The view model deletes, then rereads the history, and the observer replaces the
                // rows.
                viewModel.deleteHistory(item)
            }
        }
        binding.resultList.layoutManager = LinearLayoutManager(context)
        binding.resultList.adapter = adapter

        observeNonNull(viewModel.history) {
            adapter.replaceItems(it)
        }

        // URLスキームのキーワード検索は、そのキーワードで検索条件画面を開く
        observeNonNull(acViewModel.urlSchemeEvent) {
            // Only events whose path matches menu, search and article are handled here.
            it.handleContentIf({ data ->
                UrlSchemeHandler.matchesFunction(
                    data,
                    UrlSchemeHandler.UrlFunction.Menu.path,
                    UrlSchemeHandler.UrlFunction.Search.path,
                    UrlSchemeHandler.NavigationTarget.Article.path
                )
            }) { data ->
                val keyword = if (!data.keyword.isNullOrEmpty()) data.keyword else data.functionParamMap["keyword"]
                // A non-empty keyword field wins; otherwise the "keyword" function parameter is
                // used, which may be null.
                navigate(
                    R.id.action_sa01ArticleSearchFragment_to_sa02ArticleSearchResultFragment,
                    bundleOf("keyword_extra_from_article" to keyword)
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 検索条件画面から戻ったときも最新の履歴を表示する
        viewModel.refreshHistory()
    }

    override fun sendFirebaseScreen() {
        AnalyticsEvents.sendFirebaseEvent("screen_sa01")
    }
}

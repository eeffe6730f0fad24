package jp.co.pelvalia.t21.android.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import io.reactivex.disposables.CompositeDisposable
import jp.co.pelvalia.t21.android.BR
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein

/**
 * Base of the screens: inflates [layoutId] through data binding with the screen's [viewModel] as
 * its `viewModel` variable, then runs [initView], [observe] and [initData]; [lazyInitData] runs
 * the first time the screen is shown, and [sendFirebaseScreen] each time. The API errors of a
 * [BaseViewModel] are shown in a dialog.
 */
abstract class BaseFragment<B : ViewDataBinding, VM : ViewModel>(
    private val viewModelClass: Class<VM>,
    @LayoutRes private val layoutId: Int,
) : Fragment(), KodeinAware, LifecycleDisposer {

    override val kodein by kodein { requireContext() }
    override val compositeDisposable = CompositeDisposable()

    lateinit var binding: B

    val viewModel: VM by lazy { ViewModelProvider(this).get(viewModelClass) }

    private var dataLoaded = false

    open fun initView() {}

    open fun observe() {}

    open fun initData() {}

    open fun lazyInitData() {}

    open fun sendFirebaseScreen() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(BR.viewModel, viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observe()
        (viewModel as? BaseViewModel)?.let { vm ->
            observeNonNull(vm.apiErrorEvent) { event ->
                event.handleContent { bindLife(requireContext().showApiErrorDialogSingle(it)) }
            }
        }
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (!dataLoaded) {
            dataLoaded = true
            lazyInitData()
        }
        sendFirebaseScreen()
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    fun <T> observe(liveData: LiveData<T>, observer: (T) -> Unit) {
        liveData.observe(viewLifecycleOwner) { observer(it) }
    }

    /** Like [observe], but null values are skipped. */
    fun <T> observeNonNull(liveData: LiveData<T>, observer: (T) -> Unit) {
        liveData.observe(viewLifecycleOwner) { it?.let(observer) }
    }

    /** Follows the navigation action or destination [id] of this screen's graph. */
    fun navigate(@IdRes id: Int, bundle: Bundle? = null, navOptions: NavOptions? = null) {
        findNavController().navigate(id, bundle, navOptions)
    }

    /** Whether [lazyInitData] has run. */
    val lazyInitDataCompleted: Boolean get() = dataLoaded
}

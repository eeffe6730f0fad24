/*
 * Abstract main activity that inflates the main layout through data binding, hosts five
 * bottom-navigation tabs that each have their own navigation graph, and sends up and back presses
 * to the controller held in currentNavController. The bar is built in onCreate only on a fresh
 * start, and in onRestoreInstanceState after recreation, so it is set up once either way.
 * Subclasses supply acViewModel, which receives reselection events for two tabs.
 */
package jp.co.pelvalia.t21.android.ui.base

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.MainActivityBinding
import jp.co.pelvalia.t21.android.ui.activity.MainViewModel

abstract class BaseMainActivity : BaseActivity() {

    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MainActivityBinding
    /**
     * Stays null until setupBottomNavigationBar runs; all readers use safe calls, so until then up
     * returns false and back presses on any screen do nothing.
     */
    private var currentNavController: LiveData<NavController>? = null
    /**
     * Time in milliseconds of the last exit toast.
     */
    private var quiteTime: Long = 0L
    protected abstract val acViewModel: MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before setupBottomNavigationBar looks up the bottom bar
        // with findViewById.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        setupBackPressedCallback()
        if (savedInstanceState == null) {
            setupBottomNavigationBar()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupBottomNavigationBar()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returns false when no controller or no current value exists yet.
        return currentNavController?.value?.navigateUp() ?: false
    }

    private fun setupBackPressedCallback() {
        // This callback is tied to the activity lifecycle and takes over back handling, so the
        // activity closes only through finish() below.
        onBackPressedDispatcher.addCallback(this) {
            val mainMenuScreens = listOf(R.id.sp01PersonSearchFragment,
                R.id.sc01CompanySearchFragment,
                R.id.hf01HomeFragment,
                R.id.sa01ArticleSearchFragment,
                R.id.km01ClippingFragment)
            // A null destination is not in the list, so it falls through to the pop branch.
            val currentFragmentId = currentNavController?.value
                ?.currentDestination?.id
            // On a top-level screen, a second back press within 3 seconds closes the app
            if (currentFragmentId in mainMenuScreens) {
                // quiteTime starts at zero, so the first press shows the toast. Example: toast at
                // t=0 resets it, a press at 2.5s finishes, a press at 3.5s shows the toast again.
                if (System.currentTimeMillis() - quiteTime > 3000) {
                    Toast.makeText(this@BaseMainActivity, R.string.exit_info, Toast.LENGTH_SHORT).show()
                    quiteTime = System.currentTimeMillis()
                }else {
                    finish()
                }
            }
            else{
                // The popBackStack result is ignored, so when nothing can be popped the press has
                // no effect.
                currentNavController?.value?.popBackStack()
            }
        }
    }

    private fun setupBottomNavigationBar(selectedId: Int = R.id.home) {
        val bottomNavigationView: BottomNavigationView = findViewById(R.id.bottom_nav_view)
        // One graph per tab, passed in this order to NavigationHelper.
        val navGraphIds = listOf(
            R.navigation.top_person_search,
            R.navigation.top_company_search,
            R.navigation.top_home,
            R.navigation.top_article_search,
            R.navigation.top_clipping
        )

        val controller = NavigationHelper.setupNavigation(
            bottomNavigationView = bottomNavigationView,
            navGraphIds = navGraphIds,
            fragmentManager = supportFragmentManager,
            containerId = R.id.nav_host_fragment_container,
            intent = intent
        )
        // Only the home and clipping_folder tabs post a one-shot Event with their item id;
        // reselecting other tabs does nothing here.
        bottomNavigationView.setOnNavigationItemReselectedListener {
            if (it.itemId == R.id.home || it.itemId == R.id.clipping_folder)
                acViewModel.reselectedItemEvent.value = Event(it.itemId)
        }
        currentNavController = controller
        // The selection is made after the controller is stored, so it opens the home tab by
        // default.
        bottomNavigationView.selectedItemId = selectedId
    }

    // Forwards results to the fragments inside the primary navigation fragment
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If there is no primary navigation fragment, no results are forwarded.
        val fragment = this.supportFragmentManager.primaryNavigationFragment
        fragment?.childFragmentManager?.fragments?.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }
}

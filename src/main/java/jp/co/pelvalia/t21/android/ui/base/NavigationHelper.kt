/*
 * Keeps one NavHostFragment per bottom-navigation graph, tagged by its index in the list, and
 * returns LiveData of the controller in use. setupNavigation creates or reuses every host,
 * attaches the selected one and detaches the rest. It then installs the item listener, deep-link
 * handling and a back-stack listener. A switch to any other graph is added to the back stack under
 * the first graph's tag. Popping that entry therefore returns to the first graph, and the
 * back-stack listener then selects its item again.
 */
package jp.co.pelvalia.t21.android.ui.base

import android.content.Intent
import android.util.SparseArray
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Bottom navigation with one [NavHostFragment] (and back stack) per graph. Each graph's id is the
 * id of its bottom navigation item.
 */
object NavigationHelper {

    /**
     * Creates the host of every graph in [navGraphIds] in [containerId], keeps the selected one
     * attached and switches hosts when an item is selected.
     *
     * @return the controller of the selected graph
     */
    fun setupNavigation(
        bottomNavigationView: BottomNavigationView,
        navGraphIds: List<Int>,
        fragmentManager: FragmentManager,
        containerId: Int,
        intent: Intent
    ): LiveData<NavController> {
        // Lookups by selectedItemId and itemId only find a tag if each graph's id equals its menu
        // item's id.
        val graphIdToTagMap = SparseArray<String>()
        val selectedNavController = MutableLiveData<NavController>()
        var firstFragmentGraphId = 0

        // Tags are built from the index, e.g. three graphs give bottomNavigation#0 to
        // bottomNavigation#2, which lets a recreated activity find the same hosts.
        navGraphIds.forEachIndexed { index, navGraphId ->
            val fragmentTag = getFragmentTag(index)
            val navHostFragment = obtainNavHostFragment(fragmentManager, fragmentTag, navGraphId, containerId)
            val graphId = navHostFragment.navController.graph.id
            if (index == 0) {
                firstFragmentGraphId = graphId
            }
            graphIdToTagMap.put(graphId, fragmentTag)

            // Only the host whose graph id equals the selected item is attached. If no item
            // matches, every host is detached and selectedNavController stays unset.
            if (bottomNavigationView.selectedItemId == graphId) {
                selectedNavController.value = navHostFragment.navController
                // The first graph's host is made the primary navigation fragment only when it is
                // the one selected here.
                attachNavHostFragment(fragmentManager, navHostFragment, index == 0)
            } else {
                detachNavHostFragment(fragmentManager, navHostFragment)
            }
        }

        var selectedItemTag = graphIdToTagMap[bottomNavigationView.selectedItemId]
        val firstFragmentTag = graphIdToTagMap[firstFragmentGraphId]
        // Kept in step by the item listener, so the back-stack listener knows whether the first
        // graph is showing.
        var isOnFirstFragment = selectedItemTag == firstFragmentTag

        bottomNavigationView.setOnNavigationItemSelectedListener { item ->
            if (fragmentManager.isStateSaved) {
                false
            } else {
                val newlySelectedItemTag = graphIdToTagMap[item.itemId]
                // Reselecting the current item changes nothing and returns false.
                if (selectedItemTag != newlySelectedItemTag) {
                    // The first graph stays at the bottom of the back stack; the others replace
                    // each other above it.
                    fragmentManager.popBackStack(firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment

                    // Selecting the first graph needs no transaction, since the pop above already
                    // brought it back.
                    if (firstFragmentTag != newlySelectedItemTag) {
                        // The transaction is added to the back stack under the first graph's tag,
                        // so the next switch or a back press can pop it.
                        fragmentManager.beginTransaction()
                            .attach(selectedFragment)
                            .setPrimaryNavigationFragment(selectedFragment)
                            .apply {
                                graphIdToTagMap.forEach { _, fragmentTagIter ->
                                    if (fragmentTagIter != newlySelectedItemTag) {
                                        detach(fragmentManager.findFragmentByTag(firstFragmentTag)!!)
                                    }
                                }
                            }
                            .addToBackStack(firstFragmentTag)
                            .setReorderingAllowed(true)
                            .commit()
                    }
                    selectedItemTag = newlySelectedItemTag
                    isOnFirstFragment = selectedItemTag == firstFragmentTag
                    // Observers of the returned LiveData are told which controller now handles
                    // navigation.
                    selectedNavController.value = selectedFragment.navController
                    true
                } else {
                    false
                }
            }
        }

        // Selecting an item through selectedItemId goes through the listener installed above, so
        // deep links switch hosts the same way a tap does.
        setupDeepLinks(navGraphIds, fragmentManager, containerId, intent, bottomNavigationView)

        // Back from another graph returns to the first one: select its item again.
        fragmentManager.addOnBackStackChangedListener {
            // When a non-first graph was showing and its entry has been popped, the first graph's
            // item is selected again.
            if (!isOnFirstFragment && !fragmentManager.isOnBackStack(firstFragmentTag)) {
                bottomNavigationView.selectedItemId = firstFragmentGraphId
            }
            selectedNavController.value?.let { controller ->
                if (controller.currentDestination == null) {
                    controller.navigate(controller.graph.id)
                }
            }
        }
        return selectedNavController
    }

    /** Selects the item of the graph that handles the intent's deep link. */
    private fun setupDeepLinks(
        navGraphIds: List<Int>,
        fragmentManager: FragmentManager,
        containerId: Int,
        intent: Intent,
        bottomNavigationView: BottomNavigationView
    ) {
        navGraphIds.forEachIndexed { index, navGraphId ->
            val navHostFragment = obtainNavHostFragment(fragmentManager, getFragmentTag(index), navGraphId, containerId)
            // Each host tries the intent. The item changes only when a host handles the link and
            // its graph is not already selected.
            if (navHostFragment.navController.handleDeepLink(intent) &&
                bottomNavigationView.selectedItemId != navHostFragment.navController.graph.id
            ) {
                bottomNavigationView.selectedItemId = navHostFragment.navController.graph.id
            }
        }
    }

    private fun detachNavHostFragment(fragmentManager: FragmentManager, navHostFragment: NavHostFragment) {
        fragmentManager.beginTransaction()
            .detach(navHostFragment)
            .commitNow()
    }

    private fun attachNavHostFragment(
        fragmentManager: FragmentManager,
        navHostFragment: NavHostFragment,
        isPrimaryNavFragment: Boolean
    ) {
        fragmentManager.beginTransaction()
            .attach(navHostFragment)
            .apply {
                if (isPrimaryNavFragment) {
                    setPrimaryNavigationFragment(navHostFragment)
                }
            }
            .commitNow()
    }

    private fun obtainNavHostFragment(
        fragmentManager: FragmentManager,
        fragmentTag: String,
        navGraphId: Int,
        containerId: Int
    ): NavHostFragment {
        // A host with this tag is reused instead of being added a second time.
        val existingFragment = fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?
        existingFragment?.let { return it }

        val navHostFragment = NavHostFragment.create(navGraphId)
        // commitNow makes the host's navController and graph available at once, which
        // setupNavigation reads right after this call.
        fragmentManager.beginTransaction()
            .add(containerId, navHostFragment, fragmentTag)
            .commitNow()
        return navHostFragment
    }

    /**
     * Compares entry names with the tag; entries added under the first graph's tag match it.
     */
    private fun FragmentManager.isOnBackStack(backStackName: String): Boolean {
        for (index in 0 until backStackEntryCount) {
            if (getBackStackEntryAt(index).name == backStackName) {
                return true
            }
        }
        return false
    }

    private fun getFragmentTag(index: Int) = "bottomNavigation#$index"

    /**
     * SparseArray has no forEach of its own here, so this walks its indices and passes each key
     * and value.
     */
    private inline fun <T> SparseArray<T>.forEach(action: (Int, T) -> Unit) {
        for (i in 0 until size()) {
            action(keyAt(i), valueAt(i))
        }
    }
}

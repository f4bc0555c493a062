/*
 * Base fragment that drives the host activity's shared toolbar: a left ActionMenuView with
 * settings and geolocation-error items, the support action bar's visibility and up button, and a
 * custom title TextView. Subclasses supply the title, and fragment arguments choose whether the
 * back button is enabled and whether the toolbar is hidden. When the view is created the left menu
 * is built, and the two view models' LiveData observers rebuild it on each emission. The action
 * bar is reapplied on every resume, and geolocation polling runs only between onResume and
 * onPause.
 */
package com.callador.momentum.generic.custom_views.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ActionMenuView

import com.callador.momentum.R
import com.callador.momentum.analytics.AnalyticsBaseFragment
import com.callador.momentum.generic.extensions.changeColor
import com.callador.momentum.legacy.activity.main.toolbar.view_model.MainToolbarViewModel
import com.callador.momentum.settings.SettingsActivityContainer
import com.callador.momentum.settings.sub_menu.geolocation.SettingsGeolocationActivityContainer
import com.callador.momentum.settings.sub_menu.geolocation.error_banner.view_model.icon.SettingsGeolocationIconErrorViewModel

abstract class FragmentHandleToolbar : AnalyticsBaseFragment() {

    // ViewModel providing the toolbar settings icon
    private var mainToolbarViewModel: MainToolbarViewModel? = null

    private var settingsGeolocationIconErrorViewModel: SettingsGeolocationIconErrorViewModel? = null

    companion object {
        /**
         * Keys read from the fragment arguments; missing arguments or keys count as false.
         */
        protected const val IS_BACK_ENABLED_KEY = "isBackEnabled"
        private const val IS_TOOLBAR_HIDDEN_KEY = "isToolbarHidden"
    }

    /**
     * Shown in the activity's toolbar TextView on each resume, not in the ActionBar's own title.
     */
    abstract fun getToolbarTitle(): String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The menu is built first while both view models are still null, so settings starts hidden
        // and the geolocation item invisible; the observers registered next rebuild it once their
        // LiveData delivers values.
        configureToolbarLeftMenu()
        initToolbarViewModel()
        initGeolocationIconErrorViewModel()
    }

    override fun onResume() {
        super.onResume()
        configureActionBar()
        // Polling runs only while resumed; onPause stops it, so every start is paired with a stop.
        settingsGeolocationIconErrorViewModel?.startPolling()
    }

    override fun onPause() {
        super.onPause()
        settingsGeolocationIconErrorViewModel?.stopPolling()
    }

    // Configure the left menu (MainToolbar)
    private fun configureToolbarLeftMenu() {
        // Nothing happens when the activity layout has no leftMenu view, so items and click
        // actions are then left unchanged.
        getActionBarLeftMenu()?.let {
            val menu = it.menu
            // Every observer emission rebuilds the menu, so existing items are removed before
            // inflating to avoid duplicates.
            menu.clear() // Clear previous items
            val inflater = requireActivity().menuInflater
            configureLeftMenu(inflater, menu)
            configureLeftMenuActions(it)
        }
    }

    // Configure the left menu items
    private fun configureLeftMenu(inflater: MenuInflater, leftMenu: Menu) {
        inflater.inflate(R.menu.menu_left_toolbar, leftMenu)
        // Settings is hidden when the fragment shows a back button or the activity provides no
        // toolbar view model; otherwise it takes the model's current icon.
        if (isBackEnabled() || mainToolbarViewModel == null) {
            leftMenu.findItem(R.id.item_settings).isVisible = false
        } else {
            leftMenu.findItem(R.id.item_settings).setIcon(mainToolbarViewModel!!.getSettingsIcon())
            leftMenu.findItem(R.id.item_settings).isVisible = true
        }
        updateGeolocationErrorIcon(leftMenu)
    }

    private fun updateGeolocationErrorIcon(leftMenu: Menu) {
        val item = leftMenu.findItem(R.id.item_geolocation_errors)

        if (item != null) {
            val iconLeft = item.icon
            if (iconLeft != null) {
                // Change the color of the Drawable
                val color = settingsGeolocationIconErrorViewModel?.color?.value ?: Color.BLACK
                // Without the view model, or before its color LiveData has a value, the icon is
                // tinted black.
                iconLeft.changeColor(color)
            }

            // Likewise the item stays hidden until the view model reports it visible.
            val isVisible = settingsGeolocationIconErrorViewModel?.isVisible?.value ?: false
            item.isVisible = isVisible
        }


    }

    // Configure actions for the left menu
    private fun configureLeftMenuActions(actionBarLeftMenu: ActionMenuView) {
        // Returning true marks the click as handled; other items return false so default handling
        // can run.
        actionBarLeftMenu.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.item_settings -> {
                    SettingsActivityContainer.start(requireContext())
                    true
                }

                R.id.item_geolocation_errors -> {
                    SettingsGeolocationActivityContainer.start(requireContext())
                    true
                }

                else -> false
            }
        }
    }

    private fun initToolbarViewModel() {
        // getOrCreateFrom may give null, which leaves settings hidden; the observer is tied to the
        // view lifecycle, so it stops when the view is destroyed.
        mainToolbarViewModel = MainToolbarViewModel.getOrCreateFrom(requireActivity())?.apply {
            settingsIconLiveData?.observe(viewLifecycleOwner) {
                configureToolbarLeftMenu()
            }
        }
    }

    private fun initGeolocationIconErrorViewModel(){
        // Both LiveData fields trigger a full menu rebuild, since updateGeolocationErrorIcon reads
        // color and visibility together.
        settingsGeolocationIconErrorViewModel = SettingsGeolocationIconErrorViewModel.Companion.create(this@FragmentHandleToolbar)

        settingsGeolocationIconErrorViewModel?.isVisible?.apply {
            observe(viewLifecycleOwner) {
                configureToolbarLeftMenu()
            }
        }

        settingsGeolocationIconErrorViewModel?.color?.apply {
            observe(viewLifecycleOwner) {
                configureToolbarLeftMenu()
            }
        }
    }

    // Configure the action bar (back button, title, etc.)
    private fun configureActionBar() {
        // Runs on each resume, so the shared action bar is set again from this fragment's
        // arguments whenever it returns to the foreground.
        setActionBarVisibility()
        setBackButtonVisibility()
        setTitle()
    }

    // Handle the visibility of the action bar based on the arguments
    private fun setActionBarVisibility() {
        if (isToolbarHidden()) {
            getActionBar()?.hide()
        } else {
            getActionBar()?.show()
        }
    }

    // Enable or disable the back button based on the arguments
    private fun setBackButtonVisibility() {
        // getActionBar casts the activity to AppCompatActivity, so a host of any other type
        // throws; a missing support action bar yields null and the block is skipped.
        getActionBar()?.apply {
            setHomeButtonEnabled(isBackEnabled())
            setDisplayHomeAsUpEnabled(isBackEnabled())
        }
    }

    // Set the toolbar title
    private fun setTitle() {
        // The ActionBar's own title is cleared so that only the custom TextView shows the title;
        // with the back button enabled the text is aligned to start, otherwise centred.
        getActionBar()?.title = ""
        getActionBarTextView()?.text = getToolbarTitle()

        // Update gravity based on whether back button is enabled
        if (isBackEnabled()) {
            // Align start when the back button is enabled
            getActionBarTextView()?.gravity = Gravity.START
        } else {
            // Center the text when the back button is not enabled
            getActionBarTextView()?.gravity = Gravity.CENTER
        }
    }

    // Utility functions to access toolbar elements
    private fun getActionBar(): ActionBar? = (requireActivity() as AppCompatActivity).supportActionBar

    /**
     * Both lookups search the activity's layout and return null when it lacks that id, in which
     * case the callers skip their updates.
     */
    private fun getActionBarTextView(): TextView? = requireActivity().findViewById<TextView>(R.id.toolbarTextView)

    private fun getActionBarLeftMenu(): ActionMenuView? = requireActivity().findViewById<ActionMenuView>(R.id.leftMenu)

    // Check the arguments for whether the back button should be enabled
    protected fun isBackEnabled(): Boolean = arguments?.getBoolean(IS_BACK_ENABLED_KEY, false) ?: false

    // Check the arguments for whether the toolbar should be hidden
    private fun isToolbarHidden(): Boolean = arguments?.getBoolean(IS_TOOLBAR_HIDDEN_KEY, false) ?: false
}

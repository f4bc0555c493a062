/*
 * Runs the initial on-boarding flow with InitialSetupAdapter, with swiping on, the skip button
 * shown and the next button hidden. Each page selection hides skip on the two permission pages and
 * records the latest page other than 0, so onResume can return to it. Skip jumps to the first of
 * the last MANDATORY_PAGES pages. Reaching the end stores completion, then opens the login or main
 * screen and finishes.
 */
package com.callador.momentum.on_boarding.initial_setup

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentStatePagerAdapter
import com.callador.momentum.R
import com.callador.momentum.legacy.activity.LoginActivity
import com.callador.momentum.legacy.activity.main.MainActivity
import com.callador.momentum.legacy.globals.BaseUrl
import com.callador.momentum.on_boarding.OnBoardingActivity
import com.callador.momentum.on_boarding.initial_setup.adapter.InitialSetupAdapter
import com.callador.momentum.on_boarding.initial_setup.shared_preferences.InitialSetupSharedPreferences

/**
 * An activity representing the initial on boarding.
 */
class InitialSetupActivity : OnBoardingActivity() {
    /**
     * Holds the last page reported through onPageSelected, except page 0; onResume restores it.
     */
    private var currentPage: Int = 0
    private lateinit var adapter: InitialSetupAdapter

    companion object {
        const val MANDATORY_PAGES = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lateinit adapter is ready here because the base class first asks for it in onStart,
        // which runs after onCreate.
        adapter = InitialSetupAdapter(this, supportFragmentManager)
    }

    override fun onResume() {
        super.onResume()

        setCurrentItem(currentPage)
    }


    override fun getAdapter(): FragmentStatePagerAdapter {
        return adapter
    }

    override fun onSkipPressed() {
        // With 3 slides the count is 5, so skip goes to position 3, the data protection page, and
        // skip is hidden from there on.
        setCurrentItem(adapter.count - MANDATORY_PAGES)
    }

    override fun onNextPressed() = moveToNextPage()

    /**
     * Called by moveToNextPage when the current page is the last one.
     */
    override fun onEndReached() {
        InitialSetupSharedPreferences.setCompleted(this)

        goToNextScreen()
    }

    override fun onPageSelected(position: Int) {
        manageSkipButton(position)
        markCurrentPosition(position)
    }

    override fun isSkipButtonVisible(): Boolean = true

    override fun isNextButtonVisible(): Boolean = false

    override fun isSwipeEnabled(): Boolean = true

    private fun manageSkipButton(position: Int) {
        when (adapter.getType(position)) {
            //Hide skip button
            InitialSetupAdapter.Type.LOCATION_PERMISSION, InitialSetupAdapter.Type.DATA_PROTECTION -> hideSkipButton()

            //Show skip button
            else -> showSkipButton()
        }
    }

    private fun markCurrentPosition(position: Int) {
        // The base class reports page 0 in onStart before onResume runs, so ignoring 0 stops that
        // call from wiping the saved page; as a result, swiping back to page 0 keeps the earlier
        // value.
        if (position != 0) {
            currentPage = position
        }
    }

    /**
     * Go to next screen: Login or MainActivity
     */
    private fun goToNextScreen() {
        // The login screen opens only when the resource flag is true and BaseUrl reports no saved
        // customer; in every other case the main activity opens.
        startActivity(
            if (showBlockingLogin() && BaseUrl.isCustomerNotSaved(this)) {
                //start login screen
                Intent(applicationContext, LoginActivity::class.java)
            } else {
                //start the main activity
                Intent(applicationContext, MainActivity::class.java)
            }
        )

        // Finishing removes this activity from the back stack, so Back does not return to
        // on-boarding.
        finish()
    }

    /**
     * @return true if a blocking app login should be shown
     */
    private fun showBlockingLogin(): Boolean {
        return resources.getBoolean(R.bool.use_blocking_login)
    }

}

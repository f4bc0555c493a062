/*
 * Sets up the shared onboarding screen as a swipeable user manual. Pages come from
 * UserManualAdapter, the Skip button shows and the Next button stays hidden. Skipping or reaching
 * the last page closes the activity.
 */
package com.callador.momentum.on_boarding.user_manual

import androidx.fragment.app.FragmentStatePagerAdapter

import com.callador.momentum.on_boarding.OnBoardingActivity
import com.callador.momentum.on_boarding.user_manual.adapter.UserManualAdapter

class UserManualActivity : OnBoardingActivity() {

    override fun onSkipPressed() {
        finish()
    }

    override fun onNextPressed() {
        moveToNextPage()
    }

    override fun onEndReached() {
        finish()
    }

    /**
     * Nothing happens on page changes.
     */
    override fun onPageSelected(position: Int) {
    }

    override fun getAdapter(): FragmentStatePagerAdapter {
        return UserManualAdapter(this, supportFragmentManager)
    }

    override fun isNextButtonVisible(): Boolean {
        return false
    }

    override fun isSkipButtonVisible(): Boolean {
        return true
    }

    override fun isSwipeEnabled(): Boolean {
        return true
    }
}

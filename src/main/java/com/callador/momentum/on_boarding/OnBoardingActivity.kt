/*
 * Provides a base activity for a paged on-boarding flow, where subclasses supply the pager
 * adapter, button visibility, swipe policy and the reactions to skip, next, end and page changes.
 * onCreate inflates the data-bound layout and sets the button flags. onStart then attaches the
 * adapter, reports page 0, can lock swiping, links the dot indicator and may add a page-change
 * listener. Subclasses move through the pages with moveToNextPage and setCurrentItem and toggle
 * skip with the hide and show helpers. The two View-taking methods pass button clicks on to the
 * abstract handlers.
 */
package com.callador.momentum.on_boarding

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.callador.momentum.R
import com.callador.momentum.databinding.ActivityOnBoardingBinding

abstract class OnBoardingActivity : FragmentActivity() {
    private lateinit var binding: ActivityOnBoardingBinding

    abstract fun getAdapter(): FragmentStatePagerAdapter

    abstract fun onSkipPressed()

    abstract fun onNextPressed()

    abstract fun onEndReached()

    abstract fun isSkipButtonVisible(): Boolean

    abstract fun isNextButtonVisible(): Boolean

    abstract fun isSwipeEnabled(): Boolean

    abstract fun onPageSelected(position: Int)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_on_boarding)
        // Setting the lifecycle owner lets the binding observe any LiveData expressions in the
        // layout for as long as this activity is alive.
        binding.lifecycleOwner = this

        initButtons()
    }

    override fun onStart() {
        super.onStart()

        initViewPager()
    }

    /**
     * Set the visibility of the buttons
     */
    private fun initButtons() {

        // These values are read only once here, so later changes must go through hideSkipButton or
        // showSkipButton.
        binding.skipButtonVisible = isSkipButtonVisible()
        binding.nextButtonVisible = isNextButtonVisible()

    }

    /**
     * Set adapter and tabDots to the ViewPager
     */
    private fun initViewPager() {
        binding.viewPager.adapter = getAdapter()
        // The page-change listener only reacts to later changes, so the first page is reported
        // here by hand so that subclasses can set up for it.
        onPageSelected(0)

        if (!isSwipeEnabled()) {
            // A running fake drag keeps the user from swiping
            binding.viewPager.beginFakeDrag()
        }
        // Passing true makes the dot indicator refresh when the adapter's data changes.
        binding.tabDots.setupWithViewPager(binding.viewPager, true)

        // The listener is only added when the skip button is visible, so otherwise onPageSelected
        // is called only for page 0.
        if (isSkipButtonVisible()) {
            binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) = this@OnBoardingActivity.onPageSelected(position)
                override fun onPageScrollStateChanged(state: Int) {}

            })
        }
    }

    /**
     * Moves one page forward with animation; for example, with a count of 5 and the current item
     * at 4, it calls onEndReached instead.
     */
    protected fun moveToNextPage() {
        if (binding.viewPager.currentItem < getAdapter().count - 1) {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
        } else {
            onEndReached()
        }
    }

    protected fun getCurrentItem() = binding.viewPager.currentItem

    /**
     * Positions at or past the adapter count are ignored, and with no adapter the count is taken
     * as 0, so every call is ignored; negative positions pass the check.
     */
    protected fun setCurrentItem(position: Int) {
        if (position < (binding.viewPager.adapter?.count ?: 0)) {
            binding.viewPager.setCurrentItem(position, true)
        }
    }

    /**
     * The View argument is unused, and the call is passed on to the abstract handler.
     */
    fun onSkipPressed(view: View) {
        onSkipPressed()
    }

    fun onNextPressed(view: View) {
        onNextPressed()
    }

    protected fun hideSkipButton() {
        binding.skipButtonVisible = false
    }

    protected fun showSkipButton() {
        binding.skipButtonVisible = true
    }
}

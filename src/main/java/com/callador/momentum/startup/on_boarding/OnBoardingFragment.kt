/*
 * Base fragment for paged onboarding: it inflates a pager layout with a skip button and tab dots,
 * and leaves the pages and the reactions to selection, skip and end to subclasses. The adapter is
 * installed in onStart, so a subclass's getAdapter must be ready by then; every start reinstalls
 * it, reports page 0 and replaces the single page listener. Protected helpers let subclasses
 * advance, jump to a page, toggle the skip button and lock swiping.
 */
package com.callador.momentum.startup.on_boarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.callador.momentum.databinding.FragmentOnBoardingBinding
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar

abstract class OnBoardingFragment : FragmentHandleToolbar() {

    abstract fun getAdapter(): FragmentStatePagerAdapter

    abstract fun onPageSelected(position: Int)

    abstract fun onEndReached()

    abstract fun onSkipPressed()

    /*
     * Life cycle
     */

    private lateinit var binding: FragmentOnBoardingBinding

    /**
     * Held so that a repeated onStart removes the old listener first, leaving only one listener to
     * forward selections.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnBoardingBinding.inflate(inflater, container, false)
        binding.run {
            lifecycleOwner = viewLifecycleOwner
        }
        initButtons()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        initViewPager()
    }

    /*
     * Functions
     */

    private fun initButtons() {
        binding.run {
            skipButton.setOnClickListener {
                onSkipPressed()
            }
        }
    }

    private fun initViewPager() {
        binding.run {
            viewPager.adapter = getAdapter()
            // Page 0 is reported directly, so the first page's skip and swipe state is set before
            // any page listener is attached.
            onPageSelected(0)
            tabDots.setupWithViewPager(viewPager, true)
            pageChangeListener?.let { viewPager.removeOnPageChangeListener(it) }
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    this@OnBoardingFragment.onPageSelected(position)
                }

            }.also { pageChangeListener = it })
        }
    }

    /*
     * Protected functions
     */

    protected fun isLastPage() = binding.viewPager.currentItem == getAdapter().count - 1

    protected fun moveToNextPage() {
        // With 3 pages and the pager on item 2, nothing scrolls and onEndReached fires instead.
        if (binding.viewPager.currentItem < getAdapter().count - 1) {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
        } else {
            onEndReached()
        }
    }

    protected fun setCurrentItem(position: Int) {
        // Positions at or past the page count are ignored, and with no adapter the count is taken
        // as 0, so every position is ignored.
        if (position < binding.viewPager.adapter?.count ?: 0) {
            binding.viewPager.setCurrentItem(position, true)
        }
    }

    protected fun hideSkipButton() {
        binding.setSkipButtonVisible(false)
    }

    protected fun showSkipButton() {
        binding.setSkipButtonVisible(true)
    }

    protected fun disableSwipe() {
        binding.viewPager.disableSwipe()
    }

    protected fun enableSwipe() {
        binding.viewPager.enableSwipe()
    }
}

/*
 * Serves the given list of onboarding slides as pager pages: getItem builds each slide's fragment
 * and hands it the shared completion callback, and getCount reports the list size.
 */
package com.callador.momentum.startup.on_boarding.initial_setup.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.callador.momentum.startup.on_boarding.model.OnboardingCompletionCallback
import com.callador.momentum.startup.on_boarding.model.slides.OnboardingSlide

class InitialSetupAdapter(fm: FragmentManager,
    private val callback: OnboardingCompletionCallback,
    private val onboardingSlides: List<OnboardingSlide>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


    /**
     * Return the Fragment associated with a specified position.
     */
    override fun getItem(position: Int): Fragment {
        // Position must lie within 0 until onboardingSlides.size, or the list lookup throws.
        return onboardingSlides[position].getAsFragment().apply {
            // Every returned fragment gets the same callback, so any slide can report completion
            // to one receiver.
            onboardingCallback = callback
        }
    }

    /**
     * Return the number of views available.
     */
    override fun getCount(): Int {
        return onboardingSlides.size
    }
}

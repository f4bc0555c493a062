/*
 * Slide pages with a title, a description and one button; showWarningLayout fills both texts and
 * turns the button into the page-completion trigger.
 */
package com.callador.momentum.startup.on_boarding.model

import android.widget.Button
import android.widget.TextView
import com.callador.momentum.R

abstract class OnboardingSlideWithActionFragment : OnboardingSlideFragment() {

    abstract val titleTextView: TextView
    abstract val descriptionTextView: TextView
    abstract val actionButton: Button

    protected fun showWarningLayout(title: String, message: String) {
        titleTextView.text = title
        descriptionTextView.text = message

        initWarningButton()
    }

    private fun initWarningButton() {
        actionButton.text = getWarningButtonText()
        actionButton.setOnClickListener { pageCompleted() }
    }

    private fun getWarningButtonText(): String {
        // Throws IllegalStateException if the fragment was created without arguments; a missing
        // IS_LAST key reads as false, which selects the understand label.
        val arguments = requireArguments()
        return if (arguments.getBoolean(IS_LAST)) {
            getString(R.string.on_boarding_get_started_button)
        } else {
            getString(R.string.on_boarding_understand_button)
        }
    }
}

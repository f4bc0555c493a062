/*
 * Hook a slide page calls when the user finishes it.
 */
package com.callador.momentum.startup.on_boarding.model

interface OnboardingCompletionCallback {

    fun onPageCompleted()

}

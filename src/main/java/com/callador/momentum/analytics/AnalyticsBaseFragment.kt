/*
 * Fragment counterpart of the activity base: on each resume it logs a screen view to Firebase
 * Analytics using the subclass's type and simple class name.
 */
package com.callador.momentum.analytics

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

abstract class AnalyticsBaseFragment : Fragment() {

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * A null result turns tracking off for that fragment.
     */
    abstract fun getAnalyticsViewType(): ScreenViewType?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = Firebase.analytics
    }

    override fun onResume() {
        super.onResume()
        getAnalyticsViewType()?.let {
            ScreenViewTracking.trackScreenView(firebaseAnalytics, it, this::class.java.simpleName)
        }
    }

}

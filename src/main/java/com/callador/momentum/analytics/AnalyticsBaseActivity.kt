/*
 * Base activity that logs a screen view to Firebase Analytics each time a subclass resumes, tagged
 * with the subclass's simple class name.
 */
package com.callador.momentum.analytics

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

abstract class AnalyticsBaseActivity : AppCompatActivity() {

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Returning null turns tracking off for that activity.
     */
    abstract val analyticsViewType: ScreenViewType?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here, before onResume reads it; a read before onCreate would throw for an
        // uninitialized lateinit.
        firebaseAnalytics = Firebase.analytics
    }

    override fun onResume() {
        super.onResume()
        analyticsViewType?.let {
            ScreenViewTracking.trackScreenView(firebaseAnalytics, it, this::class.java.simpleName)
        }
    }

}

/*
 * Exposes as LiveData whether a given package is installed, starting from false. Each check posts
 * the result from ExternalApps, and observers only see values that differ from the last one.
 * create gets the instance through ViewModelProvider scoped to the fragment, so it is kept across
 * configuration changes.
 */
package com.callador.momentum.heart_rate.pro.view_model

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import com.callador.momentum.generic.utils.ExternalApps
import com.callador.momentum.heart_rate.pro.view_model.factory.ProHeartRateViewModelFactory

class ProHeartRateViewModel(
        private val externalApps: ExternalApps
) : ViewModel() {
    private val _isCorPatchInstalled = MutableLiveData(false)

    /**
     * Checks that repeat the same result, such as one on every resume, do not notify observers
     * again.
     */
    val isCorPatchInstalled: LiveData<Boolean> = _isCorPatchInstalled.distinctUntilChanged()

    fun checkIsInstalled(context: Context, packageName: String) {
        // postValue may be called from any thread; the new value reaches observers later on the
        // main thread, not at once.
        _isCorPatchInstalled.postValue(externalApps.isInstalled(context, packageName))
    }

    companion object {
        fun create(fragment: Fragment): ProHeartRateViewModel {
            val factory = ProHeartRateViewModelFactory()
            return ViewModelProvider(fragment, factory)[ProHeartRateViewModel::class.java]
        }
    }
}

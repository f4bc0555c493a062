/*
 * Derives banner and icon visibility from five validators plus the authentication state.
 * checkErrors sorts the validators into errors (location service, permissions, data background
 * restriction) and warnings (battery, power save) and posts the results into companion-object
 * LiveData. That state, the collapse flag and the polling handler are shared by every instance.
 * Each instance registers MediatorLiveData sources that recompute visibility whenever one of them
 * changes. startPolling reruns checkErrors on the main thread every REFRESH_TIME milliseconds
 * until stopPolling is called.
 */
package com.callador.momentum.settings.sub_menu.geolocation.error_banner.view_model

import android.app.Application
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

import ch.callador.core.generic.validators.model.Validator
import ch.callador.core.user.authentication.use_case.IsUserAuthenticatedUseCase

import com.callador.momentum.R
import com.callador.momentum.generic.extensions.getContext

abstract class BaseSettingsGeolocationBannerErrorViewModel(
    application: Application,
    private val isUserAuthenticatedUseCase: IsUserAuthenticatedUseCase,
    private val deviceLocationServiceStatusValidator: Validator,
    private val locationPermissionsValidator: Validator,
    private val unrestrictedBatteryUsageValidator: Validator,
    private val powerSaveModeValidator: Validator,
    private val dataBackgroundRestrictionValidator: Validator
) : AndroidViewModel(application) {

    /**
     * Both mediators are recomputed from scratch by their handlers, so the value passed in by a
     * source is never used.
     */
    private val _isBannerVisible: MediatorLiveData<Boolean> = MediatorLiveData()
    private val _isIconVisible: MediatorLiveData<Boolean> = MediatorLiveData()

    /**
     * The handlers post on every source emission; distinctUntilChanged keeps observers from seeing
     * repeated equal values.
     */
    protected val isBannerVisible: LiveData<Boolean> = _isBannerVisible.distinctUntilChanged()
    protected val isIconVisible: LiveData<Boolean> = _isIconVisible.distinctUntilChanged()

    companion object {
        // It lives in the companion object, so collapsing the banner from one instance hides it
        // for every instance.
        private val _hasBeenCollapsed: MutableLiveData<Boolean> = MutableLiveData(false)
        private val hasBeenCollapsed: LiveData<Boolean> = _hasBeenCollapsed.distinctUntilChanged()

        private val _hasSomeError: MutableLiveData<Boolean> = MutableLiveData(false)
        @JvmStatic
        protected val hasSomeError: LiveData<Boolean> = _hasSomeError.distinctUntilChanged()

        private val _hasSomeWarning: MutableLiveData<Boolean> = MutableLiveData(false)
        @JvmStatic
        protected val hasSomeWarning: LiveData<Boolean> = _hasSomeWarning.distinctUntilChanged()

        // A newly appearing error un-collapses the banner
        private val hasSomeErrorTransformation: LiveData<Unit> =
            hasSomeError.distinctUntilChanged().map { hasError ->
                if (hasError)
                    // The map only runs while something observes it, which here happens through
                    // the mediators. Because hasSomeError is already distinct, only a
                    // false-to-true transition triggers the reset.
                    _hasBeenCollapsed.postValue(false)
            }

        private const val REFRESH_TIME = 5000L

        // The handler is bound to the main looper, so the polling runnable always calls
        // checkErrors on the main thread.
        private val handler: Handler = Handler(Looper.getMainLooper())
        // This flag is shared across instances, so at most one polling loop is started at a time.
        private var pollingIsWorking = false
    }

    init {
        _isBannerVisible.addSource(hasBeenCollapsed) { handleBannerVisibilityObservable() }
        _isBannerVisible.addSource(hasSomeErrorTransformation) { handleBannerVisibilityObservable() }
        // The emitted authentication value is ignored; the handler queries isAuthenticated()
        // directly.
        _isBannerVisible.addSource(isUserAuthenticatedUseCase.isAuthenticatedLiveData()) { handleBannerVisibilityObservable() }

        _isIconVisible.addSource(hasBeenCollapsed) { handleIconVisibilityObservable() }
        _isIconVisible.addSource(hasSomeErrorTransformation) { handleIconVisibilityObservable() }
        _isIconVisible.addSource(hasSomeWarning) { handleIconVisibilityObservable() }
        _isIconVisible.addSource(isUserAuthenticatedUseCase.isAuthenticatedLiveData()) { handleIconVisibilityObservable() }

        // This posts the initial error and warning values, which gives each mediator its first
        // computation.
        checkErrors()
    }

    fun collapse() {
        // postValue is asynchronous. Observers see the collapse only after the main thread
        // processes it.
        _hasBeenCollapsed.postValue(true)
    }

    private fun handleBannerVisibilityObservable() {
        // State is read from the backing MutableLiveData rather than from the triggering source. A
        // missing value counts as false.
        val hasSomeError = _hasSomeError.value ?: false
        val hasBeenCollapsed = _hasBeenCollapsed.value ?: false
        val isUserAuthenticated = isUserAuthenticatedUseCase.isAuthenticated()

        // When this resource flag is false, the banner stays hidden regardless of state. Example:
        // authenticated, with an error, not collapsed gives true; the same state after collapse
        // gives false.
        if (getContext().resources.getBoolean(R.bool.location_needed_for_interventions)) {
            _isBannerVisible.postValue(isUserAuthenticated && hasSomeError && !hasBeenCollapsed)
        } else {
            _isBannerVisible.postValue(false)
        }
    }

    private fun handleIconVisibilityObservable() {
        val hasSomeError = _hasSomeError.value ?: false
        val hasSomeWarning = _hasSomeWarning.value ?: false
        val isUserAuthenticated = isUserAuthenticatedUseCase.isAuthenticated()

        if (getContext().resources.getBoolean(R.bool.location_needed_for_interventions)) {
            // Collapsing does not affect the icon. Example: an error that has been collapsed gives
            // banner false and icon true, and a warning alone shows the icon but never the banner.
            _isIconVisible.postValue(isUserAuthenticated && (hasSomeError || hasSomeWarning))
        } else {
            _isIconVisible.postValue(false)
        }
    }

    private fun checkErrors() {
        // Each validator's validation is read fresh on every call.
        val hasSomeError = !deviceLocationServiceStatusValidator.validation.isValid ||
                !locationPermissionsValidator.validation.isValid ||
                !dataBackgroundRestrictionValidator.validation.isValid

        val hasSomeWarning = !unrestrictedBatteryUsageValidator.validation.isValid ||
                !powerSaveModeValidator.validation.isValid

        // postValue lets this run from any thread, but the new values are delivered on the main
        // thread later.
        _hasSomeError.postValue(hasSomeError)
        _hasSomeWarning.postValue(hasSomeWarning)
    }

    fun startPolling() {
        if (!pollingIsWorking) {
            pollingIsWorking = true

            // A delay of 0 schedules the first check for the next main-loop pass. The runnable
            // then reschedules itself every REFRESH_TIME milliseconds.
            handler.postDelayed(object : Runnable {
                override fun run() {
                    checkErrors()
                    handler.postDelayed(this, REFRESH_TIME)
                }
            }, 0)
        }
    }

    fun stopPolling() {
        if (pollingIsWorking) {
            // Passing null removes every pending callback on the shared handler, so the loop stops
            // no matter which instance started it.
            handler.removeCallbacksAndMessages(null)
            pollingIsWorking = false
        }
    }
}

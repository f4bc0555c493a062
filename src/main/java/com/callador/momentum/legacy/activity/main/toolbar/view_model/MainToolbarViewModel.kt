/*
 * Exposes the toolbar's settings icon as LiveData, choosing one of three drawables from whether an
 * authorization is stored and whether the user is picket. Two sources feed one MediatorLiveData.
 * When either changes, its callback reads the other's current value and posts the icon from
 * calculateSettingsIcon. calculateSettingsIcon also caches the icon in _settingsIcon, which
 * getSettingsIcon returns synchronously.
 */
package com.callador.momentum.legacy.activity.main.toolbar.view_model

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged

import ch.callador.core.user.authorization.repository.AuthorizationRepository
import ch.callador.core.user.profile.repository.UserProfileRepository

import com.callador.momentum.R
import com.callador.momentum.legacy.activity.main.toolbar.factory.MainToolbarViewModelFactory

import java.lang.ref.WeakReference

class MainToolbarViewModel(
    private val context: WeakReference<Context>,
    authorizationRepository: AuthorizationRepository,
    userProfileRepository: UserProfileRepository,
) : ViewModel() {

    companion object {
        fun getOrCreateFrom(activity: FragmentActivity): MainToolbarViewModel {
            // The default provider is tried first. If it throws because it cannot build a class
            // with constructor arguments, the explicit factory is used instead. Once the instance
            // sits in the activity's ViewModelStore, the first get returns it directly.
            val mainToolbarViewModel = try {
                ViewModelProvider(activity).get(MainToolbarViewModel::class.java)
            } catch (e: Exception) {
                ViewModelProvider(
                    activity,
                    MainToolbarViewModelFactory(activity)
                ).get(MainToolbarViewModel::class.java)
            }

            return mainToolbarViewModel
        }
    }

    private val _settingsIconLiveData = MediatorLiveData<Drawable?>()

    val settingsIconLiveData: LiveData<Drawable?> =
        _settingsIconLiveData.distinctUntilChanged()

    private var _settingsIcon: Drawable

    /**
     * Captured while the reference is still alive; the !! throws if it has already been cleared.
     * It serves as the fallback context later.
     */
    private val appContext: Context = context.get()!!.applicationContext

    init {
        // Holds the plain icon until either source posts its first value.
        _settingsIcon =
            ContextCompat.getDrawable(context.get()!!, R.drawable.ic_settings)!!
        // When authorization changes, a picket value that is not yet loaded counts as false.
        // postValue delivers to observers later, on the main thread.
        _settingsIconLiveData.addSource(
            authorizationRepository.isAuthorizationStoredLiveData()
        ) { isAuthorized ->
            _settingsIconLiveData.postValue(
                calculateSettingsIcon(
                    isAuthorized,
                    userProfileRepository.isPicketLiveData().value ?: false
                )
            )
        }
        _settingsIconLiveData.addSource(
            userProfileRepository.isPicketLiveData()
        ) { isPicket ->
            _settingsIconLiveData.postValue(
                calculateSettingsIcon(
                    authorizationRepository.isAuthorizationStored(),
                    isPicket
                )
            )
        }
    }

    fun getSettingsIcon(): Drawable = _settingsIcon

    /**
     * Falls back to the application context once the context is gone. Unauthorized wins
     * over picket, so picket alone still yields the plain icon.
     */
    private fun calculateSettingsIcon(isAuthorized: Boolean, isPicket: Boolean): Drawable? {
        val currentContext = context.get() ?: appContext
        // For example, authorized and picket gives ic_settings_logged_picket, authorized only
        // gives ic_settings_logged, and anything unauthorized gives ic_settings.
        _settingsIcon = when {
            !isAuthorized -> ContextCompat.getDrawable(
                currentContext,
                R.drawable.ic_settings
            )!!
            !isPicket -> ContextCompat.getDrawable(
                currentContext,
                R.drawable.ic_settings_logged
            )!!
            else -> ContextCompat.getDrawable(
                currentContext,
                R.drawable.ic_settings_logged_picket
            )!!
        }

        return _settingsIcon
    }
}

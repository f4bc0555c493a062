/*
 * An onboarding slide that asks for location permission when its action button is tapped, and
 * finishes the page once the needed permissions are held. newInstance packs title, text, optional
 * image and background into arguments, which initView reads back; onCreateView gets the permission
 * helpers and configuration repository from service locators. On Android R and newer the
 * foreground permission is requested first; once it is granted, the in-app location service
 * starts, and background permission is requested next only if continuous geolocation is enabled in
 * configuration. Older versions request background permission directly. onResume and the
 * permission callback either complete the page or show a warning layout.
 */
package com.callador.momentum.startup.on_boarding.initial_setup.pages

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import ch.callador.api.ServiceLocatorApiProduction
import ch.callador.core.configuration.repository.ConfigurationRepository
import ch.callador.core.generic.permissions.location.LocationPermissions
import ch.callador.core.generic.permissions.location.LocationPermissionsRequest
import ch.callador.lib_location.service_locator.ServiceLocatorLocationProduction

import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentInitialLocationPageBinding
import com.callador.momentum.generic.extensions.setBackgroundDrawableFromName
import com.callador.momentum.generic.extensions.setImageDrawableFromName
import com.callador.momentum.service_locator.ServiceLocatorProduction
import com.callador.momentum.startup.on_boarding.model.OnboardingCompletionCallback
import com.callador.momentum.startup.on_boarding.model.OnboardingSlideFragment
import com.callador.momentum.startup.on_boarding.model.OnboardingSlideWithActionFragment
import com.google.android.material.button.MaterialButton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InitialLocationPageFragment : OnboardingSlideWithActionFragment() {

    companion object {
        /**
         * The two codes let onRequestPermissionsResult tell which request is answering, so they
         * must stay different from each other.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 763
        private const val BACKGROUND_LOCATION_PERMISSION_REQUEST_CODE = 6546

        /**
         * Uses the shared slide bundle, so initView can read each value back with the matching
         * OnboardingSlideFragment key.
         */
        fun newInstance(
            title: String,
            text: String,
            topImageName: String?,
            background: String?,
            isLast: Boolean
        ): InitialLocationPageFragment {
            val fragment = InitialLocationPageFragment()
            fragment.arguments =
                OnboardingSlideFragment.getBundle(title, text, topImageName, background, isLast)
            return fragment
        }
    }

    private lateinit var binding: FragmentInitialLocationPageBinding

    private lateinit var locationPermissions: LocationPermissions
    private lateinit var locationPermissionsRequest: LocationPermissionsRequest
    override var onboardingCallback: OnboardingCompletionCallback? = null

    override val titleTextView: TextView
        get() = binding.textViewTitle
    override val descriptionTextView: TextView
        get() = binding.textViewText
    override val actionButton: MaterialButton
        get() = binding.actionButton

    private lateinit var configurationRepository: ConfigurationRepository

    override fun getAnalyticsViewType(): ScreenViewType = ScreenViewType.ON_BOARDING_LOCATION

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // All lateinit fields are set here, so initView, the click handler and onResume depend on
        // onCreateView having run first.
        binding = FragmentInitialLocationPageBinding.inflate(inflater, container, false)

        locationPermissions =
            ServiceLocatorLocationProduction.getLocationPermissions(
                requireContext()
            )
        locationPermissionsRequest =
            ServiceLocatorLocationProduction.getLocationPermissionsRequest()
        configurationRepository =
            ServiceLocatorApiProduction.getConfigurationRepository(requireContext())

        initView()

        return binding.root
    }

    private fun initView() {
        // A null or empty image or background name is skipped and the layout default stays; the !!
        // below is reached only after this check.
        if (!requireArguments().getString(OnboardingSlideFragment.TOP_IMAGE_KEY).isNullOrEmpty())
            binding.topImage.setImageDrawableFromName(
                requireArguments().getString(OnboardingSlideFragment.TOP_IMAGE_KEY)!!
            )

        if (!requireArguments().getString(OnboardingSlideFragment.BACKGROUND_KEY).isNullOrEmpty())
            binding.background.setBackgroundDrawableFromName(
                requireArguments().getString(OnboardingSlideFragment.BACKGROUND_KEY)!!
            )

        binding.textViewTitle.text =
            requireArguments().getString(OnboardingSlideFragment.TITLE_KEY)
        binding.textViewText.text = requireArguments().getString(OnboardingSlideFragment.TEXT_KEY)

        binding.actionButton.setOnClickListener {

            // On R and newer the foreground request comes first and may be followed by a
            // background request; below R the background request is issued directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                locationPermissionsRequest.requestForegroundLocationPermission(
                    this,
                    LOCATION_PERMISSION_REQUEST_CODE
                )
            } else {
                locationPermissionsRequest.requestBackgroundLocationPermission(
                    this,
                    BACKGROUND_LOCATION_PERMISSION_REQUEST_CODE
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // This also runs when the user comes back from the permission dialog or settings. With
        // both permissions held the page completes after a 500 ms pause on the main thread. With
        // foreground only, a warning is shown. Without foreground permission nothing happens and
        // the button stays usable.
        if (locationPermissions.isForegroundLocationPermissionGranted() && locationPermissions.isBackgroundLocationPermissionGranted()) {
            CoroutineScope(Dispatchers.Main).launch {
                delay(500)
                pageCompleted()
            }
        } else if (locationPermissions.isForegroundLocationPermissionGranted() && locationPermissions.isBackgroundLocationPermissionNotGranted()) {
            showWarning()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Foreground result: start location tracking and move on, or warn.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            if (locationPermissions.isForegroundLocationPermissionGranted()) {
                ServiceLocatorProduction.getInAppLocationService().start(requireContext())
                // With continuous geolocation off, the page completes on the foreground permission
                // alone, and no background request is made.
                if (isContinuousGeolocationEnabled())
                    locationPermissionsRequest.requestBackgroundLocationPermission(
                        this,
                        BACKGROUND_LOCATION_PERMISSION_REQUEST_CODE
                    )
                else
                    pageCompleted()
            } else {
                showWarning()
            }
        } else if (requestCode == BACKGROUND_LOCATION_PERMISSION_REQUEST_CODE) {
            // Background result: complete the page only when background permission is held,
            // otherwise warn.
            if (locationPermissions.isBackgroundLocationPermissionGranted()) {
                pageCompleted()
            } else {
                showWarning()
            }
        }
    }

    /**
     * Both strings come from resources and are passed to the base class to display.
     */
    private fun showWarning() {
        val title =
            getString(R.string.on_boarding_location_warning_title)
        val text =
            getString(R.string.on_boarding_location_warning_text)

        showWarningLayout(title, text)
    }

    private fun isContinuousGeolocationEnabled(): Boolean {
        // A missing geolocation configuration counts as disabled.
        return configurationRepository.geolocationConfiguration?.continuousGeolocationEnabled
            ?: false
    }
}

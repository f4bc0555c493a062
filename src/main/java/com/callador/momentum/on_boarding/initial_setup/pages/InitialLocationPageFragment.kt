/*
 * Shows the location-permission step of onboarding, taking its title, body text and optional image
 * names from its arguments. Tapping the action button asks for location permission. The result
 * either ends onboarding through the hosting OnBoardingActivity or swaps the text for a warning
 * and turns the button into one that ends onboarding anyway. onResume checks fine and background
 * location, and when both are already granted it relabels the button to finish directly. The
 * fragment must be hosted by OnBoardingActivity, since finishing casts the activity to that type.
 */
package com.callador.momentum.on_boarding.initial_setup.pages

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.callador.momentum.R
import com.callador.momentum.databinding.FragmentInitialLocationPageBinding
import com.callador.momentum.generic.extensions.setBackgroundDrawableFromName
import com.callador.momentum.generic.extensions.setImageDrawableFromName
import com.callador.momentum.on_boarding.OnBoardingActivity

class InitialLocationPageFragment : Fragment() {

    private lateinit var binding: FragmentInitialLocationPageBinding

    companion object {
        private const val TITLE_KEY = "title"
        private const val TEXT_KEY = "text"
        private const val TOP_IMAGE_KEY = "top_image"
        private const val BACKGROUND_KEY = "background"

        /**
         * Ties the permission result back to this request; results arriving with any other code
         * fall through the when in onRequestPermissionsResult and are ignored.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 763

        /**
         * @param topImageName Image that must be placed on the top of the page.
         * This image must be in drawable resources. This parameter should contain the name of the
         * corresponding image.
         * @param background Image that will be put on the background of the page.
         * This image must be in drawable resources. This parameter should contain the name of the
         * corresponding image.
         */
        fun newInstance(
            title: String,
            text: String,
            topImageName: String?,
            background: String?,
        ): InitialLocationPageFragment {
            val args = Bundle()
            args.putString(TITLE_KEY, title)
            args.putString(TEXT_KEY, text)
            args.putString(TOP_IMAGE_KEY, topImageName)
            args.putString(BACKGROUND_KEY, background)

            val fragment = InitialLocationPageFragment()
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentInitialLocationPageBinding.inflate(
            inflater, container, false
        )
        initView()
        return binding.root
    }

    private fun initView() {
        if (!requireArguments().getString(InitialLocationPageFragment.TOP_IMAGE_KEY).isNullOrEmpty()) {
            binding.topImage.setImageDrawableFromName(requireArguments().getString(
                InitialLocationPageFragment.TOP_IMAGE_KEY)!!)
        }

        if (!requireArguments().getString(InitialLocationPageFragment.BACKGROUND_KEY).isNullOrEmpty()) {
            binding.background.setBackgroundDrawableFromName(requireArguments()
                .getString(InitialLocationPageFragment.BACKGROUND_KEY)!!)
        }

        binding.textViewTitle.text = requireArguments().getString(InitialLocationPageFragment.TITLE_KEY)
        binding.textViewText.text = requireArguments().getString(InitialLocationPageFragment.TEXT_KEY)
        // The first listener asks for permissions; initStartButton later replaces it with one that
        // finishes onboarding, either after a denial or when onResume finds both permissions held.
        binding.actionButton.setOnClickListener { requestLocationPermissions() }
    }

    override fun onResume() {
        super.onResume()
        // Both checks must pass; with fine location granted but background location not, the
        // button keeps its permission-request listener.
        if (isFineLocationPermissionGranted() && isBackgroundLocationPermissionGranted()) {
            initStartButton()
        }
    }

    private fun isFineLocationPermissionGranted(): Boolean =
        ActivityCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

    private fun isBackgroundLocationPermissionGranted(): Boolean =
        ActivityCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * Both permissions are requested in one call under the same request code; from Android 11
     * only fine location is requested, since the system ignores a combined request there.
     */
    fun requestLocationPermissions() {
        // Calling the fragment's own requestPermissions routes the answer to this fragment's
        // onRequestPermissionsResult rather than only to the activity.
        requestPermissions(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            } else {
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                )
            }, LOCATION_PERMISSION_REQUEST_CODE
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            LOCATION_PERMISSION_REQUEST_CODE -> {
                // Only the first entry is checked, which is fine location in both request arrays,
                // so a denied background permission on older versions still completes onboarding.
                // An empty result array, as when the request is interrupted, counts as a denial
                // and shows the warning.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    completeOnBoarding()
                } else {
                    showWarningLayout()
                }
                return
            }
        }
    }

    /**
     * Throws ClassCastException if any activity other than OnBoardingActivity hosts this fragment.
     */
    private fun completeOnBoarding() {
        (requireActivity() as OnBoardingActivity).onEndReached()
    }

    private fun showWarningLayout() {
        // The warning replaces the argument text only in the current view; a recreated view runs
        // initView again and shows the original title and text from the arguments.
        binding.textViewTitle.text = requireContext().resources.getString(R.string.on_boarding_location_warning_title)
        binding.textViewText.text = requireContext().resources.getString(R.string.on_boarding_location_warning_text)
        initStartButton()
    }

    private fun initStartButton() {
        // The same label is used whether this is reached from a denial or from onResume with both
        // permissions granted, and in both cases a tap ends onboarding without asking for
        // permission again.
        binding.actionButton.setText(R.string.on_boarding_location_warning_button)
        binding.actionButton.setOnClickListener {
            completeOnBoarding()
        }
    }
}

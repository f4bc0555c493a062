package com.callador.momentum.startup.on_boarding.initial_setup.pages

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ch.callador.core.generic.permissions.notifications.NotificationsPermissions
import ch.callador.core.generic.permissions.notifications.NotificationsPermissionsRequest
import ch.callador.lib_device.notifications.permissions.NotificationsPermissionsImpl
import ch.callador.lib_device.notifications.permissions.NotificationsPermissionsRequestImpl
import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentInitialNotificationsPageBinding
import com.callador.momentum.generic.extensions.setBackgroundDrawableFromName
import com.callador.momentum.generic.extensions.setImageDrawableFromName
import com.callador.momentum.startup.on_boarding.model.OnboardingCompletionCallback
import com.callador.momentum.startup.on_boarding.model.OnboardingSlideFragment
import com.callador.momentum.startup.on_boarding.model.OnboardingSlideWithActionFragment
import com.google.android.material.button.MaterialButton

/**
 * Onboarding slide that asks for the notification permission. The page completes only when the
 * permission is granted. A refusal shows a warning and leaves the page open, so the button can be
 * tapped again.
 */
class InitialNotificationsPageFragment : OnboardingSlideWithActionFragment() {

    private lateinit var binding :  FragmentInitialNotificationsPageBinding

    private lateinit var notificationsPermissions : NotificationsPermissions
    private lateinit var notificationsPermissionsRequest : NotificationsPermissionsRequest

    override var onboardingCallback: OnboardingCompletionCallback? = null

    /**
     * Method called when the fragment is being created
     *
     * @param inflater - layout inflater used to create the view
     * @param container - view parent
     * @param savedInstanceState - previous instance saved state
     *
     * @return fragment's view
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentInitialNotificationsPageBinding.inflate(inflater, container, false)

        // requireContext() throws if the fragment is not attached; onCreateView only runs while it
        // is attached.
        notificationsPermissions = NotificationsPermissionsImpl(requireContext())
        notificationsPermissionsRequest = NotificationsPermissionsRequestImpl()

        initView()

        return binding.root
    }


    /**
     * Method called to initialize the view
     */
    private fun initView() {

        // The image and background are optional. A null or empty name skips the call and keeps the
        // layout's default. The !! cannot throw because the same key was just checked.
        if(!requireArguments().getString(TOP_IMAGE_KEY).isNullOrEmpty()){
            binding.topImage.setImageDrawableFromName(requireArguments().getString(TOP_IMAGE_KEY)!!)
        }

        if(!requireArguments().getString(BACKGROUND_KEY).isNullOrEmpty()){
            binding.background.setBackgroundDrawableFromName(requireArguments().getString(BACKGROUND_KEY)!!)
        }

        // A missing title or text key gives null, which leaves the TextView empty.
        binding.textViewTitle.text = requireArguments().getString(TITLE_KEY)
        binding.textViewText.text = requireArguments().getString(TEXT_KEY)

        binding.actionButton.setOnClickListener{

            notificationsPermissionsRequest.showPermissionsPopup(this, NOTIFICATIONS_PERMISSION_REQUEST_CODE)
        }

    }


    /**
     * Method called when the permissions are requested / granted
     *
     * @param requestCode - request code linked to the request
     * @param permissions - permissions requested
     * @param grantResults - granted permissions
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Any permission result this fragment receives is handled as the notification answer,
        // because the request code is not compared. Only the first result is read. An empty array,
        // which Android delivers when the request is interrupted, counts as a refusal.
        if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){

            pageCompleted()
        }
        else{

            //Display an explanatory message
            showWarningLayout(
                getString(R.string.permission_notification_warning_title),
                getString(R.string.permission_notification_warning_message))
        }

    }


    /** Getters **/

    /**
     * Method called to retrieve the title TextView
     *
     * @return title TextView
     */
    override val titleTextView: TextView get() {

        return binding.textViewTitle
    }


    /**
     * Method called to retrieve the description TextView
     *
     * @return description TextView
     */
    override val descriptionTextView: TextView get() {

        return binding.textViewText
    }


    /**
     * Method called to retrieve the action button
     *
     * @return action button
     */
    override val actionButton: MaterialButton get() {

        return binding.actionButton
    }


    /**
     * Method called to retrieve the analytics view type
     *
     * @return analytics view type
     */
    override fun getAnalyticsViewType(): ScreenViewType {

        // Notifications-specific screen type, kept separate from the ON_BOARDING_PAGE type used by
        // plain slides.
        return ScreenViewType.ON_BOARDING_NOTIFICATIONS
    }


    companion object{

        /**
         * Fragment permission request codes must fit in the lower 16 bits, so this must stay below
         * 65536.
         */
        private const val NOTIFICATIONS_PERMISSION_REQUEST_CODE = 9076

        /**
         * Method called to retrieve new instance of the fragment
         *
         * @return fragment
         */
        fun newInstance(
            title: String,
            text: String,
            topImageName: String?,
            background: String?,
            isLast: Boolean
        ): InitialNotificationsPageFragment {

            val fragment = InitialNotificationsPageFragment()
            // Values go through the arguments bundle so they survive fragment recreation; a
            // constructor would lose them.
            fragment.arguments = getBundle(title, text, topImageName, background, isLast)
            return fragment
        }
    }


}

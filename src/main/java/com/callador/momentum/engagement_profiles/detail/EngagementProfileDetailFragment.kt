/*
 * Shows one engagement profile taken from the fragment arguments. Its cards navigate to the
 * profile's groups, areas and availability, and its radio buttons set the availability type.
 * onCreateView reads the profile first, because the view model id and the click handlers use it.
 * It then builds the binding, the router and the view model, wires observers and listeners, and
 * finally fetches the availability type. The view model drives the UI through LiveData: the
 * loading flags map to the refresh spinner and a blocking loader, the availability type checks the
 * matching radio button, and error events open a generic alert.
 */
package com.callador.momentum.engagement_profiles.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import ch.callador.core.engagement_profile_detail.EngagementProfileDetailViewModel
import ch.callador.core.engagement_profiles.enums.AvailabilityType
import ch.callador.core.engagement_profiles.model.EngagementProfile
import ch.callador.core.generic.event.Event
import ch.callador.core.globals.configuration.Configuration
import ch.callador.core.service_locator.ServiceLocator
import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.databinding.FragmentEngagementProfileDetailBinding
import com.callador.momentum.engagement_profiles.router.EngagementProfileRouter
import com.callador.momentum.generic.alerts.GenericErrorAlertDialog
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.extensions.startBlockingLoader
import com.callador.momentum.generic.extensions.stopBlockingLoader
import java.util.Objects

class EngagementProfileDetailFragment : FragmentHandleToolbar() {

    private lateinit var binding: FragmentEngagementProfileDetailBinding
    private lateinit var engagementProfileRouter: EngagementProfileRouter
    /**
     * Set from the arguments in onCreateView; reading it earlier, including through
     * getToolbarTitle, throws UninitializedPropertyAccessException.
     */
    private lateinit var engagementProfile: EngagementProfile

    companion object {
        /**
         * Argument key under which the caller must put a Serializable EngagementProfile, otherwise
         * getProfileFromArguments throws.
         */
        const val ENGAGEMENT_PROFILE_KEY = "engagement_profile"
    }

    override fun getToolbarTitle(): String = engagementProfile.title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        engagementProfile = getProfileFromArguments()
        binding = FragmentEngagementProfileDetailBinding.inflate(inflater, container, false)
        // The areas button is shown only when hasAreasInGroups returns false for this profile.
        binding.showAreasButton = !engagementProfile.hasAreasInGroups()
        binding.showAvailabilityButton = Configuration.IS_ENGAGEMENT_PROFILE_AVAILABILITY_MODULE_ACTIVE
        // Lets LiveData-backed expressions in the layout update along with this fragment's
        // lifecycle.
        binding.lifecycleOwner = this
        engagementProfileRouter = EngagementProfileRouter(findNavController())

        initViews()
        // This must run after the binding exists, because the observers and listeners reach the
        // view model through binding.viewModel. If it were still null, the safe calls would
        // silently do nothing.
        initViewModel()
        addClickListenersToCards()
        addClickListenersToAvailabilityTypeRadioButtons()

        // Obtain current availability type
        fetchAvailabilityType()

        return binding.root
    }

    /**
     * Throws NullPointerException with the given message when the argument is missing, and
     * ClassCastException when it holds another Serializable type.
     */
    private fun getProfileFromArguments(): EngagementProfile = Objects.requireNonNull(arguments?.getSerializable(ENGAGEMENT_PROFILE_KEY), "null cannot be cast to non-null type ch.callador.core.engagement_profiles.model.EngagementProfile") as EngagementProfile

    private fun initViews() {
        initSwipeRefreshLayout()
    }

    private fun initSwipeRefreshLayout() {
        binding.swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        binding.swipeRefreshLayout.setOnRefreshListener {
            fetchAvailabilityType()
        }
    }

    private fun initViewModel() {
        // The view model is stored in the binding, so the layout expressions and the methods below
        // share one instance, keyed by the profile id.
        binding.viewModel = EngagementProfileDetailViewModel.create(this,
                BootStrap.instance.serviceLocator as ServiceLocator, engagementProfile.id)

        observeLoadingState()
        observeBlockingLoadingState()
        observeAvailabilityType()
        observeErrors()
    }

    private fun observeLoadingState() {
        // Observers are tied to viewLifecycleOwner, so they stop receiving updates once this view
        // is destroyed.
        binding.viewModel?.isLoading()?.observe(viewLifecycleOwner, { loading: Boolean ->
            binding.swipeRefreshLayout.isRefreshing = loading
        })
    }

    private fun observeBlockingLoadingState() {
        // True shows a loader that blocks the screen and false removes it, independently of the
        // swipe-refresh spinner.
        binding.viewModel?.isBlockingLoading()?.observe(viewLifecycleOwner, { loading: Boolean ->
            if (loading) {
                startBlockingLoader()
            } else {
                stopBlockingLoader()
            }
        })
    }

    private fun observeAvailabilityType() {
        binding.viewModel?.availabilityType?.observe(viewLifecycleOwner, { availabilityType: AvailabilityType? ->
            availabilityType?.let {
                when (availabilityType) {
                    AvailabilityType.CALENDAR -> {
                        binding.includeAvailability.availabilityTypeRadioGroup.check(binding.includeAvailability.calendarRadioButton.id)
                    }
                    AvailabilityType.DAYSWEEK -> {
                        binding.includeAvailability.availabilityTypeRadioGroup.check(binding.includeAvailability.recurringDaysRadioButton.id)
                    }
                    else -> {
                    }
                }
            }
        })
    }

    private fun observeErrors() {
        binding.viewModel?.errorEvent?.observe(viewLifecycleOwner, { e: Event<out Error> ->
            e.ifNotHandled?.run {
                GenericErrorAlertDialog.show(requireContext())
            }
        })
    }

    private fun addClickListenersToCards() {
        binding.includeGroups.cardView.setOnClickListener {
            engagementProfileRouter.navigateToGroups(engagementProfile)
        }
        binding.includeAreas.cardView.setOnClickListener {
            engagementProfileRouter.navigateToAreas(engagementProfile.id)
        }

        // Only the header of the availability card navigates, while the groups and areas cards
        // react to taps anywhere. The groups route takes the whole profile, and the other two
        // routes take only its id.
        binding.includeAvailability.cardHeaderView.setOnClickListener {
            engagementProfileRouter.navigateToAvailability(engagementProfile.id)
        }
    }

    private fun addClickListenersToAvailabilityTypeRadioButtons() {
        // Click listeners are used instead of a checked-change listener, so the programmatic
        // check() in observeAvailabilityType does not send the type back to the view model.
        binding.includeAvailability.recurringDaysRadioButton.setOnClickListener {
            binding.viewModel?.onAvailabilityTypeSelected(AvailabilityType.DAYSWEEK)
        }

        binding.includeAvailability.calendarRadioButton.setOnClickListener {
            binding.viewModel?.onAvailabilityTypeSelected(AvailabilityType.CALENDAR)
        }
    }

    private fun fetchAvailabilityType() {
        // A resource flag gates the fetch. When it is false, neither the initial call nor a
        // pull-to-refresh requests anything from the view model.
        if (requireContext().resources.getBoolean(R.bool.engagement_profile_availability_module_enabled)) {
            binding.viewModel?.fetch()
        }
    }
}

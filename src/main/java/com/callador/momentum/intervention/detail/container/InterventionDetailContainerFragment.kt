/*
 * Hosts the detail screen of one intervention, whose id is read from the fragment arguments on
 * every access. onCreateView builds the binding, creates the tab pager and the user status header,
 * and creates the view models. It then starts observing them, registers a local broadcast receiver
 * and runs the first fetch with a loader. While the fragment is resumed, a main-thread handler
 * polls with the non-loading fetch, and an incoming broadcast triggers the same fetch. LiveData
 * observers drive the loaders, the menu item, error dialogs, the tab list and navigation. Status
 * picks from the bottom dialog return through onStatusSelected to the change status view model.
 */
package com.callador.momentum.intervention.detail.container

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import ch.callador.core.intervention.attendees.status.model.AttendeesStatus
import ch.callador.core.intervention.detail.enums.InterventionDetailEventType
import ch.callador.core.intervention.transports.enums.TransportType
import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentInterventionDetailContainerBinding
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.dialogs.AlertDialog
import com.callador.momentum.generic.dialogs.ConfirmationAlertDialog
import com.callador.momentum.generic.dialogs.ErrorAlertDialog
import com.callador.momentum.generic.dialogs.GenericErrorAlertDialog
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.addMenuProvider
import com.callador.momentum.generic.extensions.getIntFromArguments
import com.callador.momentum.generic.extensions.replaceFragment
import com.callador.momentum.generic.extensions.startBlockingLoader
import com.callador.momentum.generic.extensions.startPolling
import com.callador.momentum.generic.extensions.stopBlockingLoader
import com.callador.momentum.generic.extensions.stopPolling
import com.callador.momentum.intervention.detail.container.errors.ResourceRequestFailed
import com.callador.momentum.intervention.detail.container.view_model.InterventionDetailContainerViewModel
import com.callador.momentum.intervention.detail.mission_information.view_model.InterventionDetailMissionInformationViewModel
import com.callador.momentum.intervention.router.InterventionRouter
import com.callador.momentum.intervention.user_status.change_status.advanced_status_selector.AdvancedStatusSelectorBottomDialogFragment
import com.callador.momentum.intervention.user_status.change_status.multiple_status.enums.MultipleStatusEvents
import com.callador.momentum.intervention.user_status.change_status.view_model.ChangeStatusViewModel
import com.callador.momentum.intervention.user_status.display_model.UserStatusDisplayModel
import com.callador.momentum.intervention.user_status.intervention_header.InterventionUserStatusHeaderFragment
import com.callador.momentum.service.background_location.BackgroundLocationService

/**
 * Implements OnStatusSelectedListener so it can pass itself to the advanced status selector and
 * receive the chosen status back.
 */
class InterventionDetailContainerFragment : FragmentHandleToolbar(),
    AdvancedStatusSelectorBottomDialogFragment.OnStatusSelectedListener {

    private lateinit var binding: FragmentInterventionDetailContainerBinding
    private lateinit var interventionRouter: InterventionRouter
    /**
     * Nullable because it is only set in initInterventionDetailViewModel; its only other use is in
     * onDestroy.
     */
    private var redDotsViewModel: InterventionDetailMissionInformationViewModel? = null
    /**
     * Cached copy of the view model flag, since the menu prepare callback reads it synchronously;
     * it stays false until the first emission.
     */
    private var showResourceRequestButton: Boolean = false
    /**
     * Must be assigned in initViewPager before observeActiveTabs runs, otherwise a first
     * activeTabs emission would hit an uninitialized lateinit.
     */
    private lateinit var tabAdapter: InterventionDetailTabAdapter
    /**
     * Bound to the main looper so polled fetches start on the UI thread; it is started in onResume
     * and stopped in onPause, so polling runs only while the screen is resumed.
     */
    private val pollingHandler: Handler = Handler(Looper.getMainLooper())

    override fun getAnalyticsViewType(): ScreenViewType? = null

    override fun getToolbarTitle(): String = getString(R.string.intervention_details)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding must exist before every init call below, because they all reach the view
        // model and views through it.
        binding =
            FragmentInterventionDetailContainerBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        interventionRouter = InterventionRouter(findNavController())

        // initViews must run before initViewModels because the activeTabs observer uses
        // tabAdapter, which is created here.
        initViews()
        initViewModels()
        initEmergencyPushReceiver()
        // Initial load uses fetchBy, which is also what swipe-to-refresh calls, whereas polling
        // and pushes use the non-loading variant.
        fetchData()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first lambda sets menu item visibility from the cached flag on every menu
        // preparation. The second returns true only for the resource request item, to mark the
        // click as consumed.
        addMenuProvider(
            R.menu.menu_intervention_detail,
            { menu ->
                menu.findItem(R.id.item_create_resource_request).isVisible =
                    showResourceRequestButton
            },
            { item ->
                when (item) {
                    R.id.item_create_resource_request -> {
                        askResourceRequestConfirmation()
                        true
                    }
                    else -> false
                }
            }
        )
    }

    private fun askResourceRequestConfirmation() {
        // The confirm callback sends the request; the cancel callback does nothing. The outcome is
        // shown by the ResourceRequestFailed and RESOURCE_REQUEST_SUCCESSFUL branches of the
        // observers below.
        ConfirmationAlertDialog.show(
            requireContext(),
            getString(R.string.globals_attention),
            getString(R.string.intervention_resource_request_confirmation_message),
            {
                binding.viewModel?.createResourceRequest(interventionId)
            },
            {}
        )
    }

    override fun onResume() {
        super.onResume()
        // The polling block calls fetchDataPolling rather than fetchData, so periodic refreshes
        // use the non-loading fetch.
        startPolling(pollingHandler) {
            fetchDataPolling()
        }
    }

    override fun onPause() {
        super.onPause()
        stopPolling(pollingHandler)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs once per fragment destruction, and only if the red dots view model was created.
        redDotsViewModel?.updateViewedItemsStatus()
        // Pairs with the registration in onCreateView; because registration happens per view and
        // unregistration per fragment, the initializer unregisters first.
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(emergencyPushReceiver)
    }

    private fun initViews() {
        initSwipeToRefresh()
        initViewPager()
        initUserStatusHeader()
    }

    private fun initSwipeToRefresh() {
        // A manual refresh calls the loading fetch; the isLoading observer later clears the
        // spinner.
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.viewModel?.fetchBy(interventionId)
        }
    }

    private fun initViewPager() {
        // Starts with no tabs; the activeTabs observer fills them in. It uses childFragmentManager
        // so the tab fragments are nested in this fragment.
        tabAdapter =
            InterventionDetailTabAdapter(requireContext(), interventionId, emptyList(), childFragmentManager)
        binding.viewPager.adapter = tabAdapter
        // Links the tab strip to the pager so tabs follow the adapter pages and their titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    private fun initUserStatusHeader() {
        // The header fragment gets the same intervention id as the rest of the screen.
        replaceFragment(
            R.id.containerUserStatus,
            InterventionUserStatusHeaderFragment.newInstance(interventionId)
        )
    }

    // Refreshes the data silently when an emergency push arrives
    private val emergencyPushReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            fetchDataPolling()
        }
    }

    private fun initEmergencyPushReceiver() {
        // Removing first prevents a second registration when onCreateView runs again for a new
        // view while the fragment instance is kept.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(emergencyPushReceiver)
        // Only intents sent through LocalBroadcastManager with exactly this action string reach
        // the receiver.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(emergencyPushReceiver, IntentFilter(".emergency.push.incoming"))
    }

    private fun initViewModels() {
        initInterventionDetailViewModel()
        initChangeStatusViewModel()
        observeBlockingLoadingState()
        observeLoadingState()
        observeResourceRequestButtonVisibility()
        observeErrors()
        observeActiveTabs()
        observeEvents()
    }

    private fun initInterventionDetailViewModel() {
        // Both view models are created with this fragment as owner and the same intervention id.
        redDotsViewModel = InterventionDetailMissionInformationViewModel.create(this, interventionId)
        binding.viewModel = InterventionDetailContainerViewModel.create(this, interventionId)
    }

    private fun initChangeStatusViewModel() {
        binding.changeStatusViewModel = ChangeStatusViewModel.create(this, interventionId)
    }

    private fun observeBlockingLoadingState() {
        // A null value is treated like false, so the blocking loader is stopped.
        binding.viewModel?.isBlockingLoading?.observe(viewLifecycleOwner) { isBlockingLoading ->
            if (isBlockingLoading == true) startBlockingLoader()
            else stopBlockingLoader()
        }
    }

    private fun observeLoadingState() {
        binding.viewModel?.isLoading?.observe(viewLifecycleOwner) { isLoading ->
            binding.swipeRefreshLayout.isRefreshing = isLoading
        }
    }

    private fun observeResourceRequestButtonVisibility() {
        // invalidateOptionsMenu causes the prepare lambda above to run again and apply the new
        // flag.
        binding.viewModel?.showResourceRequestButton?.observe(viewLifecycleOwner) { show ->
            showResourceRequestButton = show
            activity?.invalidateOptionsMenu()
        }
    }

    private fun observeErrors() {
        // The let block runs only when ifNotHandled yields a non-null error. ResourceRequestFailed
        // gets its own message, and every other error shows the generic dialog.
        binding.viewModel?.errorEvent?.observe(viewLifecycleOwner) { event ->
            event.ifNotHandled?.let { error ->
                when (error) {
                    is ResourceRequestFailed -> ErrorAlertDialog.show(
                        requireContext(),
                        getString(R.string.resource_request_failed_message)
                    )
                    else -> GenericErrorAlertDialog.show(requireContext())
                }
            }
        }

        // Change status errors are not distinguished by type; each one shows the generic dialog.
        binding.changeStatusViewModel?.errorEvent?.observe(viewLifecycleOwner) { event ->
            event.ifNotHandled?.let {
                GenericErrorAlertDialog.show(requireContext())
            }
        }
    }

    private fun observeActiveTabs() {
        // Each emission replaces the adapter's tab list with the new list.
        binding.viewModel?.activeTabs?.observe(viewLifecycleOwner) { tabs ->
            tabAdapter.updateTabs(tabs)
        }
    }

    private fun observeEvents() {
        binding.viewModel?.viewEvent?.observe(viewLifecycleOwner) { event ->
            event.ifNotHandled?.let { interventionDetailEvent ->
                when (interventionDetailEvent.type) {
                    // The event data is cast according to its type, so the view model must attach
                    // an AttendeesStatus here; any other type would throw a ClassCastException.
                    InterventionDetailEventType.OPEN_TEAM_ASSEMBLY ->
                        openTeamAssemblyActivity(interventionDetailEvent.data as AttendeesStatus)
                    // This branch expects a List of UserStatusDisplayModel as data; the list's
                    // element type is not checked at runtime.
                    InterventionDetailEventType.OPEN_ADVANCED_NEXT_STATUS_CHOICE ->
                        openAdvancedNextStatusSelector(interventionDetailEvent.data as List<UserStatusDisplayModel>)
                    // The location service is also started after a successful status change in the
                    // observer further down.
                    InterventionDetailEventType.START_BACKGROUND_LOCATION_SERVICE ->
                        BackgroundLocationService.start(requireContext())
                    InterventionDetailEventType.RESOURCE_REQUEST_SUCCESSFUL ->
                        AlertDialog.show(
                            requireContext(),
                            null,
                            getString(R.string.resource_request_success_message),
                            null
                        )
                }
            }
        }

        binding.changeStatusViewModel?.viewEvent?.observe(viewLifecycleOwner) { event ->
            event.ifNotHandled?.let {
                // Only STATUS_CHANGED triggers an action; other MultipleStatusEvents values are
                // consumed and ignored.
                if(it == MultipleStatusEvents.STATUS_CHANGED){
                    BackgroundLocationService.start(requireContext())
                }
            }
        }
    }

    private fun openTeamAssemblyActivity(nextUserStatus: AttendeesStatus) {
        interventionRouter.openTeamAssembly(requireContext(), interventionId, nextUserStatus)
    }

    private fun openAdvancedNextStatusSelector(userStatus: List<UserStatusDisplayModel>) {
        // Passing this as the listener routes the chosen status back into onStatusSelected.
        interventionRouter.openAdvancedNextStatusSelector(
            childFragmentManager,
            interventionId,
            userStatus,
            this
        )
    }

    private fun fetchData() {
        binding.viewModel?.fetchBy(interventionId)
    }

    private fun fetchDataPolling() {
        // Used by polling and the push receiver, unlike fetchData.
        binding.viewModel?.fetchWithoutLoadingBy(interventionId)
    }

    override fun onStatusSelected(statusId: Int, transportType: TransportType?) {
        // A null transportType is passed through unchanged.
        binding.changeStatusViewModel?.changeStatus(interventionId, statusId, transportType)
    }

    /**
     * Read from the arguments on every access, so every call here depends on INTERVENTION_ID being
     * present in them.
     */
    private val interventionId: Int
        get() = getIntFromArguments(ArgumentsKeys.INTERVENTION_ID)
}

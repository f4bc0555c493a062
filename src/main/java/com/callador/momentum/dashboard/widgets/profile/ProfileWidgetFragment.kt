/*
 * Shows the profile widget on the dashboard: it inflates a data-bound layout, gives it a
 * user-profile view model, and opens the profile screen when its button is tapped. The binding and
 * the router are both set up in onCreateView before the helpers use them.
 */
package com.callador.momentum.dashboard.widgets.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.callador.momentum.dashboard.router.DashboardRouter
import com.callador.momentum.databinding.FragmentDashboardWidgetProfileBinding
import com.callador.momentum.user.profile.view_model.UserProfileViewModel

class ProfileWidgetFragment : Fragment() {

    private lateinit var binding: FragmentDashboardWidgetProfileBinding

    private lateinit var router: DashboardRouter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDashboardWidgetProfileBinding.inflate(inflater, container, false)
        // With the view lifecycle as owner, LiveData used by the layout stops updating once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // The router must exist before the click listener below can call it.
        router = DashboardRouter(findNavController())

        // Both helpers read the lateinit binding, so they must run after it is inflated.
        initViewModel()
        bindWidgetClickListener()

        return binding.root
    }

    private fun initViewModel() {
        binding.viewModel = UserProfileViewModel.create(this)
    }

    private fun bindWidgetClickListener() {
        binding.btnProfile.setOnClickListener {
            router.navigateToProfile()
        }
    }
}

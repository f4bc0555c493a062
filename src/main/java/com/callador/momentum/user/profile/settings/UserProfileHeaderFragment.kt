/*
 * Settings header for the user profile. It inflates a binding, gets the authentication repository
 * from ServiceLocatorProduction, builds a SettingsRouter and binds a UserProfileViewModel so the
 * layout can observe the name and certificate expiration. The binding must be inflated before
 * initViewModel and setListener run, because both write to the lateinit binding. A profile button
 * click navigates only when the network is available and the user is authenticated; otherwise it
 * does nothing.
 */
package com.callador.momentum.user.profile.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import ch.callador.core.user.authentication.repository.IsUserAuthenticatedRepository
import com.callador.momentum.databinding.FragmentUserProfileHeaderBinding
import com.callador.momentum.legacy.utils.network.NetworkUtils
import com.callador.momentum.service_locator.ServiceLocatorProduction
import com.callador.momentum.settings.router.SettingsRouter
import com.callador.momentum.user.profile.view_model.UserProfileViewModel

class UserProfileHeaderFragment : Fragment() {

    private lateinit var binding: FragmentUserProfileHeaderBinding
    private lateinit var isUserAuthenticatedRepository: IsUserAuthenticatedRepository
    private lateinit var settingsRouter: SettingsRouter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUserProfileHeaderBinding.inflate(inflater,container,false)
        binding.lifecycleOwner = viewLifecycleOwner

        isUserAuthenticatedRepository = ServiceLocatorProduction.getIsAuthenticatedRepository(requireContext())
        settingsRouter = SettingsRouter(navController = findNavController())


        initViewModel()
        setListener()
        return binding.root
    }

    private fun initViewModel() {
        // The view model is scoped to this fragment, so the same instance is kept across
        // configuration changes.
        binding.viewModel = UserProfileViewModel.create(fragment = this)
    }

    private fun setListener() {
        binding.btnProfile.setOnClickListener {
            // When offline, the click is ignored and the user gets no feedback.
            if(!NetworkUtils.isNetworkAvailable(requireContext())) return@setOnClickListener
            if(isUserAuthenticatedRepository.isAuthenticated()) {
                settingsRouter.navigateToProfile()
            }
        }
    }


    companion object {
        fun newInstance() = UserProfileHeaderFragment()
    }
}

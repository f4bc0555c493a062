/*
 * Settings header shown for a user who is not logged in. It inflates its binding, builds a
 * SettingsRouter from the fragment's NavController and sends login button clicks to the login
 * destination.
 */
package com.callador.momentum.user.profile.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.callador.momentum.databinding.FragmentUserNotLoggedHeaderBinding
import com.callador.momentum.settings.router.SettingsRouter

class UserNotLoggedHeaderFragment : Fragment() {
    private lateinit var binding: FragmentUserNotLoggedHeaderBinding
    private lateinit var settingsRouter: SettingsRouter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUserNotLoggedHeaderBinding.inflate(inflater,container,false)
        // Ties binding observers to the view's lifecycle rather than the fragment's, so they stop
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // findNavController works only for a fragment hosted in a navigation graph, so this
        // fragment must be placed inside one.
        settingsRouter = SettingsRouter(navController = findNavController())
        setListener()
        return binding.root
    }

    private fun setListener() {
        binding.btnLogin.setOnClickListener {
            settingsRouter.navigateToLogin()
        }
    }


    companion object {
        fun newInstance() = UserNotLoggedHeaderFragment()
    }
}

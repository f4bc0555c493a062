/*
 * Shows the dashboard login tile and sends a tap on its login button through a DashboardRouter to
 * the login screen. Unlike the simple-item tiles, it supplies no widget model, only a lifecycle
 * owner and navigation.
 */
package com.callador.momentum.dashboard.widgets.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.callador.momentum.dashboard.router.DashboardRouter
import com.callador.momentum.databinding.FragmentDashboardWidgetLoginBinding

class LoginWidgetFragment : Fragment() {

    private lateinit var binding: FragmentDashboardWidgetLoginBinding
    private lateinit var router: DashboardRouter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDashboardWidgetLoginBinding.inflate(inflater, container, false)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            router = DashboardRouter(findNavController())

            bindWidgetClickListener()
        }

        return binding.root
    }

    private fun bindWidgetClickListener() {
        // This listener only works once onCreateView has assigned the router, because reading the
        // lateinit field earlier throws.
        binding.btnLogin.setOnClickListener {
            router.navigateToLogin()
        }
    }

}

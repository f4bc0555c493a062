/*
 * On every resume, navigates to the login screen as the new root, with the use_shared_login
 * resource choosing the variant.
 */
package com.callador.momentum.login.regular

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.callador.momentum.R
import com.callador.momentum.login.regular.router.LoginRouter

class LoginFromActivityFragment : Fragment() {

    override fun onResume() {
        super.onResume()
        LoginRouter(findNavController()).navigateToLoginAsRoot(resources.getBoolean(R.bool.use_shared_login))
    }
}

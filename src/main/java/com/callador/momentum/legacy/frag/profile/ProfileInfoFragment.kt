/*
 * Shows the signed-in user's full name in a layout picked by the caller, and opens the profile
 * screen when a profile button is tapped. newInstance stores the layout id in the arguments.
 * onCreateView inflates that layout, builds the router from the nav controller, then fills the
 * name and wires the click. The name comes from the login result held in Globals, and any
 * exception on that path shows "-". Navigation happens only when a network is available and login
 * has been performed.
 */
package com.callador.momentum.legacy.frag.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.callador.momentum.R
import com.callador.momentum.legacy.globals.Globals
import com.callador.momentum.legacy.model.ApiResultLogin
import com.callador.momentum.legacy.model.DataLogin
import com.callador.momentum.legacy.model.TypeUser
import com.callador.momentum.legacy.utils.network.NetworkUtils
import com.callador.momentum.settings.router.SettingsRouter

class ProfileInfoFragment : Fragment() {

    private lateinit var settingsRouter: SettingsRouter

    /**
     * requireArguments throws when no arguments were set, so the fragment must be built through
     * newInstance.
     */
    private fun getLayoutFromArguments(): Int = requireArguments().getInt(KEY_LAYOUT)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(getLayoutFromArguments(), container, false)
        // Built before setListener, whose click handler uses it.
        settingsRouter = SettingsRouter(findNavController())

        setUserName(v)
        setListener(v)

        return v
    }

    private fun setUserName(v: View) {
        // Any exception while walking the login result to the user leaves the name as "-".
        try {
            val instance = Globals.getInstance()
            val arLogin: ApiResultLogin = instance.arLogin
            val data: DataLogin = arLogin.getData()
            val user: TypeUser = data.getUser()

            // For example, name "Ana" and surname "Ruiz" give "Ana Ruiz".
            v.findViewById<TextView>(R.id.txtName).setText(
                String.format("%s %s", user.getName(), user.getSurname())
            )

        } catch (e: Exception) {
            v.findViewById<TextView>(R.id.txtName).setText("-")
        }
    }

    private fun setListener(v: View) {
        val layout = v.findViewById<LinearLayout>(R.id.btnProfile)

        // Safe call: a layout without btnProfile simply gets no click handling.
        layout?.setOnClickListener {
            // If either check fails, the tap is ignored with no feedback.
            if (NetworkUtils.isNetworkAvailable(activity) &&
                Globals.getInstance().isLoginPerformed()
            ) {
                settingsRouter.navigateToProfile()
            }
        }
    }

    companion object {
        private const val KEY_LAYOUT = "key_layout"
        fun newInstance(@LayoutRes layoutId: Int): ProfileInfoFragment {
            val args = Bundle().apply {
                putInt(KEY_LAYOUT, layoutId)
            }
            return ProfileInfoFragment().apply { arguments = args }
        }
    }

}

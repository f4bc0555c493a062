/*
 * Runs the home info screen: it inflates a data-bound layout, wires its buttons to a router built
 * on this fragment's NavController, and adds a toolbar menu item that opens a website.
 * onCreateView must set the binding and router before configureButtons, because every click
 * listener uses both lateinit fields. The do-not-disturb button is rebuilt in onResume rather than
 * at creation, so its label is read again each time the screen returns to the foreground. Sharing
 * sends a plain-text Play Store link built from the app's package name through a system chooser.
 */
package com.callador.momentum.legacy.frag.home

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController

import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragHomeInfoBinding
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.extensions.addMenuProvider
import com.callador.momentum.legacy.frag.home.router.InfoRouter
import com.callador.momentum.legacy.type.TypeLoginData
import com.callador.momentum.legacy.utils.PolUtils

class HomeFragInfo : FragmentHandleToolbar() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException, so
     * every configure method must run after inflation.
     */
    private lateinit var binding: FragHomeInfoBinding
    private lateinit var infoRouter: InfoRouter

    private var loginData: TypeLoginData? = null

    override fun getToolbarTitle(): String = getString(R.string.uiHomeInfo_text_title)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_home_info, container, false)
        // Created before configureButtons because the news, FAQ, documents and Yammer listeners
        // all call this router. findNavController throws IllegalStateException if the fragment is
        // not inside a navigation host.
        infoRouter = InfoRouter(findNavController())

        loginData = PolUtils.getLoginData(activity)

        // Must follow both assignments above; the DND button is left to onResume instead.
        configureButtons()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the website item is claimed with true; any other id returns false, leaving it
        // unhandled here.
        addMenuProvider(R.menu.menu_info_fragment) { menuItemId ->
            if (menuItemId == R.id.item_website) {
                openWebSite()
                return@addMenuProvider true
            } else {
                return@addMenuProvider false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the policy-access settings screen opened by
        // this button shows the current grant state.
        configureDndButton()
    }

    private fun configureButtons() {
        configureShareButton()
        configureNewsButton()
        configureFaqButton()
        configureDocumentsButton()
        configureYammerButton()
    }

    private fun openWebSite() {
        // The URL comes from a string resource and is opened with a generic VIEW intent, so
        // whichever app handles that link type receives it.
        val url = resources.getString(R.string.COMPANY_SITE_URL)
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun configureShareButton() {
        binding.btnShare.setOnClickListener { shareApp() }
    }

    private fun shareApp() {
        // Returns without sharing when the fragment is detached and has no context.
        val context = context ?: return

        val app_url = "https://play.google.com/store/apps/details?id=" + context.packageName

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.setType("text/plain")
        shareIntent.putExtra(Intent.EXTRA_TEXT, app_url)

        // Wrapping in a chooser makes the app picker appear on every share, titled from resources,
        // instead of reusing a default target.
        startActivity(
            Intent.createChooser(
                shareIntent,
                resources.getString(R.string.dialogHomeInfo_shareTitle)
            )
        )
    }

    private fun configureNewsButton() {
        binding.btnNews.setOnClickListener { infoRouter.navigateToNews() }
    }

    private fun configureFaqButton() {
        binding.btnFaq.setOnClickListener { infoRouter.navigateToFaq() }
    }

    private fun configureDocumentsButton() {
        binding.btnDocuments.setOnClickListener { infoRouter.navigateToDocuments() }
    }

    private fun configureYammerButton() {
        binding.btnYammer.setOnClickListener { infoRouter.navigateToYammer() }
    }

    // Shows the do-not-disturb button and labels it by whether policy access is granted
    private fun configureDndButton() {
        // The listener and visibility are set again on each resume; setting a listener replaces
        // the previous one.
        binding.btnDnd.visibility = View.VISIBLE
        binding.btnDnd.setOnClickListener {
            startActivity(Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS))
        }
        // onResume only runs while the fragment is attached, so requireContext has a context to
        // return here.
        val notificationManager =
            requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (notificationManager.isNotificationPolicyAccessGranted) {
            binding.btnDnd.setText(R.string.uiHomeInfo_button_dnd_active)
        } else {
            binding.btnDnd.setText(R.string.uiHomeInfo_button_dnd_not_active)
        }
    }

    /**
     * Reported as the screen type for analytics.
     */
    override fun getAnalyticsViewType(): ScreenViewType = ScreenViewType.HOME_INFO
}

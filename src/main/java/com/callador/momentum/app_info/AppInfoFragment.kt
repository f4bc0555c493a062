/*
 * Shows the app version and two buttons: one shares a Play Store link to this app's package
 * through the system chooser, and the other opens the site URL held in a string resource. The
 * binding is inflated in onCreateView, and the views are wired right away, before the view is
 * returned. The website button is hidden when that URL is blank.
 */
package com.callador.momentum.app_info

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ch.callador.core.generic.util.AppVersion
import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentAppInfoBinding
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar

/**
 * App info screen
 */
class AppInfoFragment : FragmentHandleToolbar() {

    private lateinit var binding: FragmentAppInfoBinding
    override fun getAnalyticsViewType(): ScreenViewType = ScreenViewType.APP_INFO
    override fun getToolbarTitle(): String { return getString(R.string.tab_info_title) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentAppInfoBinding.inflate(inflater, container, false)
        // Binds any observable data in the layout to the view's lifecycle instead of the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        initViews()
        return binding.root
    }

    private fun initViews() {
        setAppVersion()
        initButtons()
    }

    private fun setAppVersion() {
        // Example: a label of "Version" and a version name of "1.2" give "Version: 1.2".
        binding.lblAppVersion.text = "${getString(R.string.app_version_label)}: ${AppVersion.getVersionName(requireContext())}"
    }

    private fun initButtons() {
        binding.btnShare.setOnClickListener { shareApp() }
        binding.btnWebsite.setOnClickListener { openWebSite() }
        // A blank value is empty or whitespace only. GONE hides the button, so openWebSite can't
        // be clicked with such a URL.
        binding.btnWebsite.visibility = if (resources.getString(R.string.COMPANY_SITE_URL).isBlank()) View.GONE else View.VISIBLE
    }

    /** Open company website in browser */
    private fun openWebSite() {
        val companyUrl = resources.getString(R.string.COMPANY_SITE_URL)
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(companyUrl)))
    }

    /**
     * Launch android share activity and share app from the play store url
     */
    private fun shareApp() {
        // Reads the nullable context once; if the fragment is detached, the method does nothing.
        val context = context
        if (context != null) {
            val appPackageName = context.packageName
            val shareBody = "https://play.google.com/store/apps/details?id=$appPackageName"
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
            startActivity(Intent.createChooser(sharingIntent, resources.getString(R.string.dialogHomeInfo_shareTitle)))
        }
    }

}

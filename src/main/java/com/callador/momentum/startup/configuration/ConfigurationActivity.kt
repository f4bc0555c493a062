/*
 * Runs the startup configuration sequence before handing control to StartupRouter. Once the layout
 * and view model are bound, a GooglePlayUpdater check starts. Whichever of its four outcomes
 * arrives, the activity downloads the Dae data through PTaskPoi, and that task's resultCallback
 * then triggers the view model fetch. When the view model posts CONFIGURATION_UPDATED, the router
 * moves to the next screen. The retry button re-runs only the fetch, not the update check or the
 * Dae download.
 */
package com.callador.momentum.startup.configuration

import android.content.Intent
import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil

import ch.callador.lib_storage.ServiceLocatorStorageProduction

import com.callador.momentum.R
import com.callador.momentum.databinding.ActivityAppConfigurationBinding
import com.callador.momentum.generic.custom_views.activity.HandlingInsetsSpaceActivity
import com.callador.momentum.generic.updater.GooglePlayUpdater
import com.callador.momentum.legacy.globals.Globals
import com.callador.momentum.legacy.model.ApiResultPoi
import com.callador.momentum.legacy.networking.PTaskPoi
import com.callador.momentum.legacy.utils.PolUtils
import com.callador.momentum.service_locator.ServiceLocatorProduction
import com.callador.momentum.startup.configuration.view_model.ConfigurationViewModel
import com.callador.momentum.startup.configuration.view_model.enums.ConfigurationEvents
import com.callador.momentum.startup.router.StartupRouter
import com.callador.networking.task.DosCompleteListener
import com.google.gson.GsonBuilder

import java.lang.ref.WeakReference

class ConfigurationActivity : HandlingInsetsSpaceActivity(), GooglePlayUpdater.Callback, DosCompleteListener {

    private lateinit var binding: ActivityAppConfigurationBinding
    private lateinit var router: StartupRouter
    private lateinit var googlePlayUpdater: GooglePlayUpdater

    /**
     * Created disabled, so it does not intercept back presses until its enabled flag is set to
     * true; adding it with this activity as owner in onCreate ties it to the activity's lifecycle.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_configuration)
        binding.lifecycleOwner = this

        router = StartupRouter(
            this,
            ServiceLocatorProduction.getIsAuthenticatedRepository(this),
            ServiceLocatorStorageProduction.getSharedCustomerHostSelectionStorageRepository(this)
        )

        initView()
        initViewModel()
        checkAppUpdateIsNeeded()
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private fun initView() {
        binding.errorLayout.retryButton.setOnClickListener {
            updateAppConfiguration()
        }
    }

    private fun initViewModel() {
        binding.viewModel = ConfigurationViewModel.create(this)
        // Each posted Event is read through getIfNotHandled, and the null branch does nothing, so
        // only CONFIGURATION_UPDATED leads to navigation.
        binding.viewModel?.viewEvent?.observe(this) {
            when (it.getIfNotHandled()) {
                ConfigurationEvents.CONFIGURATION_UPDATED -> router.goToNextScreen()
                null -> {
                }
            }
        }
    }

    private fun checkAppUpdateIsNeeded() {
        googlePlayUpdater = GooglePlayUpdater(
            WeakReference(this),
            WeakReference(this)
        )
        googlePlayUpdater.startUpdateIfNeeded()
    }

    @Deprecated(message = "Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        googlePlayUpdater.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * All four updater outcomes continue the same way, so a cancelled or failed update does not
     * stop startup.
     */
    override fun updateNotNeeded() {
        downloadDae()
    }

    override fun updateSuccessful() {
        downloadDae()
    }

    override fun updateCancelled() {
        downloadDae()
    }

    override fun updateError() {
        downloadDae()
    }

    private fun downloadDae() {
        val url = PolUtils.getPoiUrl(this)

        PTaskPoi(this@ConfigurationActivity, this, 1001).execute(url)
    }

    /**
     * Called when the PTaskPoi request finishes. A successful response is parsed as ApiResultPoi,
     * and the stored Dae data is replaced only when the received version differs from the saved
     * one: for example, saved version 3 and received 4 stores the new JSON and version, while 4
     * and 4 changes nothing.
     */
    override fun resultCallback(success: Boolean, code: Int, response: String?) {
        if (success) {
            val builder = GsonBuilder()
            val gson = builder.create()
            val result: ApiResultPoi? = gson.fromJson(response, ApiResultPoi::class.java)
            if (result != null && result.isSuccess) {
                val currentDaeVersion = PolUtils.getDaeVersion(this)
                val newDaeVersion = result.data.version

                if (newDaeVersion != currentDaeVersion) {
                    Globals.getInstance().setArPoi(result)
                    PolUtils.saveJsonDaeString(this, response)
                    PolUtils.saveDaeVersion(this, newDaeVersion)
                }
            }
        }
        // Runs for a failed request and for a response whose result is null or not successful too,
        // so the configuration fetch follows the Dae step in those cases as well.
        updateAppConfiguration()
    }

    private fun updateAppConfiguration() {
        binding.viewModel?.fetch()
    }
}

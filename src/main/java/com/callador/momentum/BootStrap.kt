package com.callador.momentum

import android.app.Application
import ch.callador.core.globals.configuration.Configuration
import ch.callador.core.globals.services.gps.GpsService
import com.callador.momentum.generic.logs.CrashlyticsLogger
import com.callador.momentum.legacy.globals.BaseUrl
import com.callador.momentum.service_locator.ServiceLocatorProduction
import timber.log.Timber

/**
 * The main application class of the mobile app.
 *
 * The `Application` is created before any activity, service, receiver, or content provider has been created.
 * The application is responsible for creating and managing the lifecycle of the Global/Singleton objects.
 *
 * `The Application` will be trashed at any moment, mind this.
 */
open class BootStrap : Application() {

    private var locationService: GpsService? = null

    companion object {

        private var appInstance: Application? = null

        fun instance(): Application {
            // Throws NullPointerException if called before onCreate has assigned appInstance.
            return appInstance!!
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first so that instance() works from the configuration steps that follow.
        appInstance = this
        // Configuration values are set before services start. Logging is planted last, so Timber
        // calls made during the first two steps reach no tree.
        configureApplication()
        configureServices()
        initLibraries()
    }

    private fun initLibraries() {
        initTimberLogger()
    }

    private fun initTimberLogger() {
        Timber.plant(CrashlyticsLogger())
    }

    /**
     * Configure the Configuration object with variables contained into the app resources.
     */
    private fun configureApplication() {
        Configuration.CMS_HOST_SCHEME = getString(R.string.CMS_SCHEME)
        Configuration.CMS_HOST_DOMAIN = BaseUrl.getCmsHost(this)
        Configuration.CMS_HOST_PORT = getString(R.string.CMS_PORT)
    }

    /**
     * Configure all the global/singleton object.
     *
     * The service locator is used to provide an instance of the services defined.
     */
    private fun configureServices() {
        locationService = ServiceLocatorProduction.getInAppLocationService()
        locationService!!.start(this)
    }
}

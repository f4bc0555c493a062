/*
 * Entry screen with no layout of its own: on creation it builds a StartupRouter from the
 * authentication repository and the shared customer host selection storage, then immediately asks
 * the router to go to the next screen.
 */
package com.callador.momentum.startup

import android.os.Bundle

import ch.callador.lib_storage.ServiceLocatorStorageProduction

import com.callador.momentum.generic.custom_views.activity.HandlingInsetsSpaceActivity
import com.callador.momentum.service_locator.ServiceLocatorProduction
import com.callador.momentum.startup.router.StartupRouter

class StartupActivity : HandlingInsetsSpaceActivity() {

    private lateinit var router: StartupRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        router = StartupRouter(
            this,
            ServiceLocatorProduction.getIsAuthenticatedRepository(this),
            ServiceLocatorStorageProduction.getSharedCustomerHostSelectionStorageRepository(this)
        )

        router.goToNextScreen()
    }
}

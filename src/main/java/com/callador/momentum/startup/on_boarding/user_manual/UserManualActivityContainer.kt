/*
 * Hosts the user manual screen: on creation the activity inflates the container layout and then
 * attaches a new UserManualFragment to its container view.
 */
package com.callador.momentum.startup.on_boarding.user_manual

import android.os.Bundle
import com.callador.momentum.R
import com.callador.momentum.generic.custom_views.activity.HandlingInsetsSpaceActivity
import com.callador.momentum.generic.extensions.attachFragment

class UserManualActivityContainer : HandlingInsetsSpaceActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)
        attachFragment(R.id.container, UserManualFragment())
    }
}

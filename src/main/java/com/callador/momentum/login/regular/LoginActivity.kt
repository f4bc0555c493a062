/*
 * Hosts the login flow; apart from inherited insets handling, it only sets the login layout.
 */
package com.callador.momentum.login.regular

import android.os.Bundle
import com.callador.momentum.R
import com.callador.momentum.generic.custom_views.activity.HandlingInsetsSpaceActivity

class LoginActivity : HandlingInsetsSpaceActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout's NavHostFragment starts navigation_login_from_activity.
        setContentView(R.layout.activity_login)
    }
}

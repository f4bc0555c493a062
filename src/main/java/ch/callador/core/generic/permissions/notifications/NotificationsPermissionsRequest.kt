/*
 * Declares opening settings from an Activity, and a Fragment-hosted permission popup.
 */
package ch.callador.core.generic.permissions.notifications

import android.app.Activity
import androidx.fragment.app.Fragment

@Suppress("KDocMissingDocumentation")
interface NotificationsPermissionsRequest {
    fun openSettings(activity: Activity)
    fun showPermissionsPopup(fragment: Fragment, requestCode: Int)
}

/*
 * Wraps fragment transactions, a blocking overlay and intent-extra reads for an activity. None of
 * the transactions join the back stack, so Back does not undo them, and addFragment returns the
 * tag that removeFragment later needs.
 */
package com.callador.momentum.generic.extensions

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.callador.momentum.R
import com.callador.momentum.generic.enums.ArgumentsKeys
import java.util.UUID

fun AppCompatActivity.attachFragment(containerId: Int, fragment: Fragment) {
    supportFragmentManager
        .beginTransaction()
        .replace(containerId, fragment)
        .disallowAddToBackStack()
        .commit()
}

fun AppCompatActivity.addFragment(containerId: Int, fragment: Fragment): String {
    // Each call gets a fresh random tag, so a caller must keep the returned value to remove that
    // fragment later.
    val tag = UUID.randomUUID().toString()
    supportFragmentManager
        .beginTransaction()
        .add(containerId, fragment, tag)
        .disallowAddToBackStack()
        .commit()
    return tag
}

fun AppCompatActivity.removeFragment(tag: String) {
    // An unknown or already removed tag finds no fragment, and no transaction is begun.
    supportFragmentManager.findFragmentByTag(tag)?.let { fragment ->
        supportFragmentManager.beginTransaction()
            .remove(fragment)
            .disallowAddToBackStack()
            .commit()
    }
}

fun AppCompatActivity.startBlockingLoader() {
    findViewById<View>(R.id.blockingLayout)?.visibility = View.VISIBLE
}

fun AppCompatActivity.stopBlockingLoader() {
    findViewById<View>(R.id.blockingLayout)?.visibility = View.GONE
}

fun AppCompatActivity.getIntFromIntentExtras(argumentsKeys: ArgumentsKeys): Int {
    // An absent key reads as 0, the same as a stored 0.
    return intent.getIntExtra(argumentsKeys.key, 0)
}

fun <T> AppCompatActivity.getSerializableFromIntentExtras(argumentsKeys: ArgumentsKeys): T? {
    return intent.getSerializableExtra(argumentsKeys.key) as T
}

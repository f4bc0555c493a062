/*
 * Helpers that let a fragment manage its child fragments, find values in its arguments or host
 * intent, show or hide a loading overlay, run repeating or delayed work on a caller-supplied
 * Handler, and register toolbar menus. Child transactions go through childFragmentManager and are
 * never added to the back stack, so back navigation does not undo them. Polling and delayed calls
 * share the passed Handler, so stopPolling also cancels anything execFunctionWithDelay queued on
 * the same Handler. The menu helpers depend on the fragment's view lifecycle.
 */
package com.callador.momentum.generic.extensions

import android.os.Handler
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.MenuRes
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import com.callador.momentum.R
import com.callador.momentum.generic.enums.ArgumentsKeys

/**
 * commit() is asynchronous, so the child is not yet attached when this returns.
 */
fun Fragment.addFragment(containerId: Int, fragment: Fragment) {
    childFragmentManager
        .beginTransaction()
        .add(containerId, fragment)
        .disallowAddToBackStack()
        .commit()
}

fun Fragment.replaceFragment(containerId: Int, fragment: Fragment) {
    childFragmentManager
        .beginTransaction()
        .replace(containerId, fragment)
        .disallowAddToBackStack()
        .commit()
}

fun Fragment.removeFragment(fragment: Fragment) {
    childFragmentManager
        .beginTransaction()
        .remove(fragment)
        .disallowAddToBackStack()
        .commit()
}

/**
 * Clears only views inside the container; any fragments the child manager holds there are not
 * removed.
 */
fun Fragment.removeSubviews(containerId: Int) {
    view?.findViewById<ViewGroup>(containerId)?.removeAllViews()
}

/**
 * Sends a back press through the activity's dispatcher, so registered back callbacks run before
 * any default back handling.
 */
fun Fragment.pop() {
    activity?.onBackPressedDispatcher?.onBackPressed()
}

fun Fragment.finishActivity() {
    activity?.finish()
}

/**
 * The overlay is looked up on the activity by id; if the activity has no such view, nothing
 * happens.
 */
fun Fragment.startBlockingLoader() {
    activity?.let {
        it.findViewById<View>(R.id.blockingLayout)
            ?.visibility = View.VISIBLE
    }
}

fun Fragment.stopBlockingLoader() {
    activity?.let {
        it.findViewById<View>(R.id.blockingLayout)
            ?.visibility = View.GONE
    }
}

/**
 * The first tick runs one refresh interval after the call, not immediately, and each run re-posts
 * itself, so it repeats until stopPolling clears the handler.
 */
fun Fragment.startPolling(handler: Handler, onPollingTick: () -> Unit) {
    val refreshTime = (resources.getInteger(R.integer.refresh_polling_time)).toLong()
    handler.postDelayed(object : Runnable {
        override fun run() {
            onPollingTick()
            handler.postDelayed(this, refreshTime)
        }
    }, refreshTime)
}

/**
 * Passing null removes every pending callback and message on this handler, not just the polling
 * runnable.
 */
fun Fragment.stopPolling(handler: Handler) = handler.removeCallbacksAndMessages(null)

fun Fragment.execFunctionWithDelay(handler: Handler, delayInMillis: Long, function: () -> Unit) {
    handler.postDelayed({ function.invoke() }, delayInMillis)
}

/**
 * A missing key and a stored 0 both return 0.
 */
fun Fragment.getIntFromIntentExtras(argumentsKeys: ArgumentsKeys): Int = activity?.intent?.getIntExtra(argumentsKeys.key, 0) ?: 0

fun Fragment.getStringFromIntentExtras(argumentsKeys: ArgumentsKeys): String? = activity?.intent?.getStringExtra(argumentsKeys.key)

fun Fragment.getIntFromArguments(argumentsKeys: ArgumentsKeys): Int = arguments?.getInt(argumentsKeys.key, 0) ?: 0

fun Fragment.getStringFromArguments(argumentsKeys: ArgumentsKeys): String = arguments?.getString(argumentsKeys.key, "") ?: ""

fun Fragment.getBooleanFromArguments(argumentsKeys: ArgumentsKeys): Boolean = arguments?.getBoolean(argumentsKeys.key, false) ?: false

/**
 * The cast is unchecked, so a wrong T fails only where the caller uses the value.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Fragment.getSerializableFromIntentExtras(argumentsKeys: ArgumentsKeys): T? =
    activity?.intent?.getSerializableExtra(argumentsKeys.key) as T?

@Suppress("UNCHECKED_CAST")
fun <T> Fragment.getSerializableFromArguments(argumentsKeys: ArgumentsKeys): T? =
    arguments?.getSerializable(argumentsKeys.key) as T?

fun Fragment.addMenuProvider(@MenuRes menuRes: Int, postProcessingMenu: (Menu) -> Unit, actionCallback: (Int) -> Boolean) {
    // Registering with viewLifecycleOwner removes the menu when the view is destroyed. The call
    // throws if the view does not exist yet, or if the activity is not a MenuHost.
    val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(menuRes, menu)
            // Runs after inflation, so callers can hide or adjust the inflated items.
            postProcessingMenu(menu)
        }
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean = actionCallback(menuItem.itemId)
    }
    (requireActivity() as MenuHost).addMenuProvider(menuProvider, viewLifecycleOwner)
}

fun Fragment.addMenuProvider(@MenuRes menuRes: Int, actionCallback: (Int) -> Boolean) {
    val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(menuRes, menu)
        }
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean = actionCallback(menuItem.itemId)
    }
    (requireActivity() as MenuHost).addMenuProvider(menuProvider, viewLifecycleOwner)
}

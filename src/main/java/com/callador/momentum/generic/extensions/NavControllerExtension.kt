/*
 * Reports whether the controller has no previous back-stack entry.
 */
package com.callador.momentum.generic.extensions

import androidx.navigation.NavController

fun NavController.isOnRoot() = this.previousBackStackEntry == null

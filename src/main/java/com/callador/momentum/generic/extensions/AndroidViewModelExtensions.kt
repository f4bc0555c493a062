/*
 * Exposes the view model's Application as a Context, as a property and as a function.
 */
package com.callador.momentum.generic.extensions

import android.content.Context
import androidx.lifecycle.AndroidViewModel

val AndroidViewModel.context: Context
   get() = getApplication()

/**
 * The JVM name avoids a clash with the property's own getContext getter.
 */
@JvmName("getApplicationContext")
fun AndroidViewModel.getContext(): Context = getApplication()

/*
 * Contract for clearing local app state and services after a logout.
 */
package com.callador.momentum.logout.tasks.cleaner

interface AfterLogoutTasksCleaner {
    fun clean()
}

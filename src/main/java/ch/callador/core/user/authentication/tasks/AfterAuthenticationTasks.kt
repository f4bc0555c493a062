/*
 * Declares work to run after a login's credentials have been stored.
 */
package ch.callador.core.user.authentication.tasks

interface AfterAuthenticationTasks {

    fun executeTasks()
}

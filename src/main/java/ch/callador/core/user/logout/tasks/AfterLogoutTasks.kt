/*
 * Defines a single synchronous, non-suspending call that runs a batch of tasks.
 */
package ch.callador.core.user.logout.tasks

interface AfterLogoutTasks {
    fun executeTasks()
}

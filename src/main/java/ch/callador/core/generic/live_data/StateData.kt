/*
 * Mutable holder of a status with its matching data or error. Chained transition calls change it
 * and return the same instance.
 */
package ch.callador.core.generic.live_data

/** State holder for observable data */
class StateData<T> {
    enum class StateDataStatus {
        CREATED,
        LOADING,
        SUCCESS,
        ERROR
    }

    var data: T? = null
        private set
    var error: Throwable? = null
        private set
    var status: StateDataStatus = StateDataStatus.CREATED
        private set

    /**
     * Each transition clears the field the new status does not use, so data and error are never
     * both set.
     */
    fun loading(): StateData<T> {
        status = StateDataStatus.LOADING
        data = null
        error = null
        return this
    }

    fun success(data: T): StateData<T> {
        status = StateDataStatus.SUCCESS
        this.data = data
        this.error = null
        return this
    }

    fun error(error: Throwable): StateData<T> {
        status = StateDataStatus.ERROR
        data = null
        this.error = error
        return this
    }
}

/*
 * Ways a transport can travel: by car, by bike or on foot.
 */
package ch.callador.core.intervention.transports.enums

enum class TransportType {
    CAR, BIKE, FOOT
}

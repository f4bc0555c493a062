/*
 * Pairs each constant with its literal parameter name in value, keeping the exact spelling and
 * case in one place.
 */
package ch.callador.api.api.interceptor.enums

enum class ApiInterceptorParameters(val value:String) {
    AUTHORIZATION("Authorization"),
    EMAIL("email"),
    PASSWORD("password"),
    PLATFORM_NAME("Platform-Name"),
    PLATFORM_VERSION("Platform-Version"),
    APP_ID("App-Id"),
    APP_VERSION("App-Version"),
    DEVICE_UUID("Device-UUID"),
    DEVICE_MODEL("Device-Model"),
    DEVICE_NAME("Device-Name"),
    ACCEPT_LANGUAGE("Accept-Language")
}

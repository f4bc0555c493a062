package ch.callador.lib_location;

@SuppressWarnings("ALL")
public final class R {
    private R() {
    } // Prevent instantiation
}

package ch.callador.lib_storage;

@SuppressWarnings("ALL")
public final class R {
    private R() {
    } // Prevent instantiation
}

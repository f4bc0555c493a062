package ch.callador.lib_device;

public final class R {

    private R() {
        // Prevent instantiation
    }
}

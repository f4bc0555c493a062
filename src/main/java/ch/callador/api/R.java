package ch.callador.api;

public final class R {

    private R() {
        // Prevent instantiation
    }
}

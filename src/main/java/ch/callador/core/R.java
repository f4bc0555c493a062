package ch.callador.core;

public final class R {

    private R() {
    } // Prevent instantiation
}

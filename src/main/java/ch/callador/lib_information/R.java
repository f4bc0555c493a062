package ch.callador.lib_information;

public final class R {

    private R() {
    } // Prevent instantiation
}

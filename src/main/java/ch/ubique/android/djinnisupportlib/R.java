package ch.ubique.android.djinnisupportlib;

public final class R {
    private R() {
    } // Prevent instantiation
}

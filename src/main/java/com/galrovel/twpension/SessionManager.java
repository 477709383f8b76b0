package com.galrovel.twpension;

/**
 * Called when a screen is left by back. The app keeps no session state outside each screen and
 * the database, so there is nothing to clear.
 */
public class SessionManager {

    public static void clearSession() {
    }
}

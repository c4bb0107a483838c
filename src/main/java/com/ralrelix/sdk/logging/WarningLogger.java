package com.ralrelix.sdk.logging;

/**
 * A component's log of warnings meant for the app's developers.
 */
public class WarningLogger extends ComponentLogger {
    public WarningLogger(String name) {
        super(name);
    }
}

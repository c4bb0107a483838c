/*
 * Its one method always throws NotInitializedException and never returns normally.
 */
package com.adobe.target.mobile;

public class PreferencesGuard {
    public static void failNotInitialized() {
        throw new NotInitializedException("Please initialize TargetPreferences at least once");
    }
}

/*
 * An unchecked exception that carries only a message, so callers need not declare it.
 */
package com.adobe.target.mobile;

public class NotInitializedException extends RuntimeException {
    public NotInitializedException(String message) {
        super(message);
    }
}

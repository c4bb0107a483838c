/*
 * Lists event source strings built in the constructor, e.g. REQUEST_CONTENT becomes
 * com.adobe.eventSource.requestContent.
 */
package com.adobe.target.mobile;

public enum EventSource {
    REQUEST_CONTENT("requestContent"),
    RESPONSE_CONTENT("responseContent"),
    RESPONSE_IDENTITY("responseIdentity");

    public String event;

    EventSource(String event) {
        this.event = "com.adobe.eventSource." + event;
    }
}

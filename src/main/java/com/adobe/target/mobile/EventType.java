/*
 * Lists event type strings built in the constructor, e.g. LIFECYCLE becomes
 * com.adobe.eventType.lifecycle.
 */
package com.adobe.target.mobile;

public enum EventType {
    CONFIGURATION("configuration"),
    LIFECYCLE("lifecycle"),
    ANALYTICS("analytics"),
    TARGET("target"),
    IDENTITY("identity");

    public String event;

    EventType(String event) {
        this.event = "com.adobe.eventType." + event;
    }
}

package com.ralrelix.sdk.logging;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A component's log, written through its slf4j delegate.
 */
public class ComponentLogger {
    public final Logger delegate;

    public ComponentLogger(String name) {
        delegate = LoggerFactory.getLogger(name);
    }
}

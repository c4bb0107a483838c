/*
 * Checks fixed names and small helpers. Event type and source strings carry their namespace
 * prefixes, and the analytics key map translates known keys and returns null for unknown ones.
 * JsonWrapper prints the wrapped JSON, and failNotInitialized throws NotInitializedException with
 * a fixed message.
 */
package com.adobe.target.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TargetTest {

    @Test
    public void namesCarryTheirPrefixes() {
        assertEquals("com.adobe.eventType.lifecycle", EventType.LIFECYCLE.event);
        assertEquals("com.adobe.eventSource.requestContent", EventSource.REQUEST_CONTENT.event);
        assertEquals("TargetVECExtension", AnalyticsKeyMap.tag);
        assertEquals("a.adid", AnalyticsKeyMap.eventNameMap.get("advertisingidentifier"));
        assertNull(AnalyticsKeyMap.eventNameMap.get("LaunchEvent"));
    }

    @Test
    public void jsonWrapperPrintsThroughTheAgent() throws Exception {
        assertEquals("{\"a\":1}", new JsonWrapper(new JSONObject("{\"a\":1}")).toString());
    }

    @Test
    public void failNotInitializedThrowsUnchecked() {
        // Catching it as a RuntimeException shows that the exception is unchecked.
        RuntimeException e = assertThrows(NotInitializedException.class, PreferencesGuard::failNotInitialized);
        assertEquals("Please initialize TargetPreferences at least once", e.getMessage());
    }
}

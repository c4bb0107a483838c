/*
 * Wraps a JSONObject as a TargetData item. toString serializes the object through New Relic's
 * JSONObject instrumentation helper.
 */
package com.adobe.target.mobile;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONObject;

@Instrumented
public class JsonWrapper implements TargetData.TargetDataItem {
    public JSONObject json;

    public JsonWrapper(JSONObject json) {
        this.json = json;
    }

    @Override
    public String toString() {
        // The instanceof test fails only when json is null.
        return this.json instanceof JSONObject ? JSONObjectInstrumentation.toString(json) : this.json.toString();
    }
}

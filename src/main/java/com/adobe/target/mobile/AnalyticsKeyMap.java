/*
 * Holds a fixed lookup table from lowercase lifecycle and device keys to the prefixed names used
 * in context data. The table is filled once, when the class is first loaded. Callers must
 * lowercase a key before the lookup, because a mixed-case key such as LaunchEvent finds nothing
 * and get returns null.
 */
package com.adobe.target.mobile;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsKeyMap {

    /**
     * Holds the simple name of TargetVECExtension, not of this class.
     */
    public static final String tag = TargetVECExtension.class.getSimpleName();

    /**
     * The map is public and mutable, so any caller can add or replace entries after the static
     * block runs.
     */
    public static final Map<String, String> eventNameMap;

    // Maps lowercase lifecycle keys to their context data names
    static {
        eventNameMap = new HashMap<>();
        eventNameMap.put("installevent", "a.InstallEvent");
        eventNameMap.put("launchevent", "a.LaunchEvent");
        eventNameMap.put("crashevent", "a.CrashEvent");
        eventNameMap.put("upgradeevent", "a.UpgradeEvent");
        eventNameMap.put("dailyenguserevent", "a.DailyEngUserEvent");
        eventNameMap.put("monthlyenguserevent", "a.MonthlyEngUserEvent");
        eventNameMap.put("installdate", "a.InstallDate");
        eventNameMap.put("launches", "a.Launches");
        eventNameMap.put("prevsessionlength", "a.PrevSessionLength");
        eventNameMap.put("dayssincefirstuse", "a.DaysSinceFirstUse");
        eventNameMap.put("dayssincelastuse", "a.DaysSinceLastUse");
        eventNameMap.put("hourofday", "a.HourOfDay");
        eventNameMap.put("dayofweek", "a.DayOfWeek");
        eventNameMap.put("osversion", "a.OSVersion");
        eventNameMap.put("appid", "a.AppID");
        eventNameMap.put("dayssincelastupgrade", "a.DaysSinceLastUpgrade");
        eventNameMap.put("launchessinceupgrade", "a.LaunchesSinceUpgrade");
        // Not every value keeps the key's camel case: this entry and the locale entry map to
        // all-lowercase names after the prefix.
        eventNameMap.put("advertisingidentifier", "a.adid");
        eventNameMap.put("devicename", "a.DeviceName");
        eventNameMap.put("resolution", "a.Resolution");
        eventNameMap.put("carriername", "a.CarrierName");
        eventNameMap.put("locale", "a.locale");
        eventNameMap.put("runmode", "a.RunMode");
        eventNameMap.put("ignoredsessionlength", "a.ignoredSessionLength");
    }
}

package com.adobe.target.mobile;

/**
 * The visual experience composer extension. AnalyticsKeyMap reads its simple name as its tag.
 */
public class TargetVECExtension {
}

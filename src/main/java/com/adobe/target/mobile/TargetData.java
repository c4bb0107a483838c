/*
 * Declares a nested marker interface, with no methods, that item types such as JsonWrapper
 * implement.
 */
package com.adobe.target.mobile;

public interface TargetData {
    interface TargetDataItem {
    }
}

/*
 * Checked exception type that adds no members beyond those inherited from Exception.
 */
package com.adobe.target.mobile;

public class TargetException extends Exception {

}

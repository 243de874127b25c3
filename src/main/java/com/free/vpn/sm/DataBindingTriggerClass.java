/*
 * Declares an empty public class that has no declared fields or methods.
 */
package com.free.vpn.sm;

public class DataBindingTriggerClass {
}

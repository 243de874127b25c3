/*
 * Declares a single binding id constant, _all, whose value is zero.
 */
package com.free.vpn.sm;

public class BR {
	public static final int _all = 0;
}

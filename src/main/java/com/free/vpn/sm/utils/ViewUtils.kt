/*
 * Adds a toast extension that shows any message for the long duration.
 */
package com.free.vpn.sm.utils

import android.content.Context
import android.widget.Toast

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

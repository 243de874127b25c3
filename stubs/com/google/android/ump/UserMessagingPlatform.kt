// Plain stand-in for Google's User Messaging Platform consent SDK (com.google.android.ump, not rebuilt):
// no consent form is ever required, so the listener hears at once that none was shown, with no error.
package com.google.android.ump

import android.app.Activity

class FormError

fun interface OnConsentFormDismissedListener {
    fun onConsentFormDismissed(formError: FormError?)
}

object UserMessagingPlatform {
    /**
     * Never shows a form, unlike the SDK.
     */
    @JvmStatic
    fun loadAndShowConsentFormIfRequired(activity: Activity, listener: OnConsentFormDismissedListener) =
        listener.onConsentFormDismissed(null)
}

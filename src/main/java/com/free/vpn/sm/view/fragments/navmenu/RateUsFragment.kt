/*
 * Runs a rating dialog. Ratings of 4 stars or less reveal a feedback box, and higher ones open the
 * app's store listing. Feedback of at least 10 characters becomes an email to the developers with
 * the app version, device name, SDK level and ANDROID_ID. onAttach stores the context, and
 * onCreateView inflates mView before rateUs wires the views.
 */
package com.free.vpn.sm.view.fragments.navmenu

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.free.vpn.sm.R
import com.free.vpn.sm.utils.toast
import com.kikt.view.CustomRatingBar

class RateUsFragment : DialogFragment() {
    /**
     * Set in onAttach and read by the listeners for toasts, the package name and the content
     * resolver.
     */
    private lateinit var mContext: Context
    lateinit var negativeButton: TextView
    lateinit var ratingBar: CustomRatingBar
    lateinit var editText: EditText
    lateinit var positiveButton: TextView
    /**
     * Root view from onCreateView. rateUs looks up all views through it, so it must be inflated
     * first.
     */
    private lateinit var mView: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.fragment_rate_us, container, false)
        rateUs()
        return mView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Binds the four views and their listeners. The submit button gets its listener only once
     * showFeedbackDialog runs.
     */
    protected fun rateUs() {
        this.negativeButton = mView.findViewById(R.id.dialog_rating_button_negative)
        this.ratingBar = mView.findViewById(R.id.dialog_rating_rating_bar)
        this.editText = mView.findViewById(R.id.dialog_rating_feedback)
        this.positiveButton = mView.findViewById(R.id.dialog_rating_button_feedback_submit)

        // Four stars or less ask for feedback, higher ratings open the store page
        this.ratingBar.setOnStarChangeListener { _, rating ->
            if (rating <= 4) {
                this@RateUsFragment.showFeedbackDialog()
                return@setOnStarChangeListener
            }
            val uri: Uri =
                Uri.parse("market://details?id=" + mContext.getApplicationContext()
                    .getPackageName())
            // If no app handles the market scheme, a toast is shown instead of throwing.
            try {
                this@RateUsFragment.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: ActivityNotFoundException) {
                mContext.toast("No app store found.")
            }
        }

        this.negativeButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                this@RateUsFragment.dismiss()
            }
        })
    }

    /**
     * Returns the capitalized model alone when it already starts with the manufacturer
     * (case-sensitive). Otherwise it returns the capitalized manufacturer, a space and the raw
     * model, so "samsung" and "SM-G991B" give "Samsung SM-G991B".
     */
    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        return if (model.startsWith(manufacturer)) capitalize(model) else capitalize(manufacturer) + " " + model
    }

    /**
     * Upper-cases the first letter of each whitespace-separated word and keeps the rest as is. A
     * leading non-letter does not use up the flag, so "lg 1abc" becomes "Lg 1Abc". Empty input is
     * returned unchanged.
     */
    private fun capitalize(str: String): String {
        if (TextUtils.isEmpty(str)) {
            return str
        }
        val charArray = str.toCharArray()
        var capitalizeNext = true
        val sb = StringBuilder()
        for (c in charArray) {
            if (capitalizeNext && Character.isLetter(c)) {
                sb.append(Character.toUpperCase(c))
                capitalizeNext = false
            } else {
                if (Character.isWhitespace(c)) {
                    capitalizeNext = true
                }
                sb.append(c)
            }
        }
        return sb.toString()
    }

    /**
     * Reveals the feedback box and submit button. Each low rating calls it again, re-setting the
     * same listener.
     */
    private fun showFeedbackDialog() {
        this.editText.setVisibility(View.VISIBLE)
        this.positiveButton.setVisibility(View.VISIBLE)
        this.positiveButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val length = editText.getText().toString().length
                // Any text under 10 characters, including empty, only gets a toast.
                if (length == 0 || editText.getText().toString().length < 10) {
                    mContext.toast("Please explain the issue")
                } else {
                    var versionName: String? = ""
                    try {
                        versionName = activity!!.packageManager
                            .getPackageInfo(activity!!.packageName, 0)
                            .versionName
                    } catch (e: Exception) {
                    }
                    // SENDTO with a bare mailto: limits handlers to email apps, and the recipient
                    // comes from EXTRA_EMAIL.
                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.setData(Uri.parse("mailto:"))
                    intent.putExtra(
                        Intent.EXTRA_EMAIL,
                        arrayOf<String>(getString(R.string.developers_email))
                    )
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Social VPN App Feedback v$versionName")
                    val feedback = editText.getText()
                    val deviceName = this@RateUsFragment.getDeviceName()
                    val sdkLevel = Integer.toString(Build.VERSION.SDK_INT)
                    // The body holds the feedback, blank lines, then the device name, the SDK
                    // level number and the ANDROID_ID after "Hash: #".
                    intent.putExtra(
                        Intent.EXTRA_TEXT,
                        feedback.toString() + "\n\n\nDevice: " + deviceName + "\nOS: " + sdkLevel + "\nHash: #" + Settings.Secure.getString(
                            mContext.getContentResolver(),
                            Settings.Secure.ANDROID_ID
                        )
                    )
                    // A missing email app and any other failure each end in a toast rather than a
                    // crash.
                    try {
                        startActivity(Intent.createChooser(intent, "Send E-mail"))
                    } catch (e: ActivityNotFoundException) {
                        mContext.toast("No email app found.")
                    } catch (e: Exception) {
                        mContext.toast("Network Error")
                    }
                }
            }
        })
    }
}

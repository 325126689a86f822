/*
 * Only SMS Retriever broadcasts that carry a Status are handled. The listener set through
 * setListener may be null, and onReceive reads it at each broadcast, so a broadcast that arrives
 * while no listener is set is dropped.
 */
package otp.sms.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the SMS Retriever broadcast and hands the verification code (the first run of 4 to 8
 * digits in the message) or the timeout to its listener.
 */
class SmsBroadcastReceiver : BroadcastReceiver() {

    interface SmsListener {
        fun onOtpReceived(otp: String)
        fun onSmsTimeout()
    }

    private var listener: SmsListener? = null

    fun setListener(listener: SmsListener?) {
        this.listener = listener
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        @Suppress("DEPRECATION")
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        // Any status other than success or timeout is ignored.
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
                // The regex takes the first run of 4 or more digits and keeps at most 8 of it.
                // "Code 123456 expires" gives "123456", and a run "1234567890" gives "12345678". A
                // message with no such run calls nothing.
                val otp = Regex("\\d{4,8}").find(message)?.value ?: return
                listener?.onOtpReceived(otp)
            }
            CommonStatusCodes.TIMEOUT -> listener?.onSmsTimeout()
        }
    }
}

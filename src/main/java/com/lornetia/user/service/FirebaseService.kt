/*
 * Turns incoming push messages into a local notification and an in-app broadcast, and stores each
 * new messaging token in the default shared preferences under "TOKENFCM". onMessageReceived parses
 * the optional "status" and "sender" JSON entries into the two fields. Only then does it call
 * displayNotification, which reads those fields through checkNotificationType to choose the tap
 * target and to decide whether anything is posted. After that a "my-event" local broadcast goes
 * out. Any exception during parsing or building is caught and printed, which skips both the
 * notification and the broadcast for that message.
 */
package com.lornetia.user.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.lornetia.user.R
import com.lornetia.user.data.SessionPreferences
import com.lornetia.user.data.model.Sender
import com.lornetia.user.data.model.Status
import com.lornetia.user.ui.home.HomeActivity
import com.lornetia.user.ui.trip.chat.ChatActivity
import javax.inject.Inject

class FirebaseService : FirebaseMessagingService() {
    /**
     * Both fields are overwritten on every message, because Gson returns null for a missing key,
     * so values from an earlier message never carry over.
     */
    private var status: Status? = null
    private var sender: Sender? = null

    @Inject
    lateinit var sessionPreferences: SessionPreferences
    
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            val data = remoteMessage.data
            // A present but malformed JSON value throws here and ends handling of the whole
            // message in the catch below.
            status = Gson().fromJson(data["status"], Status::class.java)
            sender = Gson().fromJson(data["sender"], Sender::class.java)
            Log.i("AAAAAAƒƒƒƒ","data" + remoteMessage.data)
            // Kotlin's toString on a null map value gives the text "null", so a message without a
            // title or body shows that text.
            displayNotification(data["title"].toString(), data["body"].toString())
            // The broadcast carries no extras, and it is sent whether or not a notification was
            // posted.
            sendMessage()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
    
    override fun onNewToken(token: String) {
        sendRegistrationToServer(token)
    }
    
    private fun sendMessage() {
        val intent = Intent("my-event")
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }
    
    private fun sendRegistrationToServer(mToken: String) {
        val editor = PreferenceManager.getDefaultSharedPreferences(this).edit()
        editor.putString("TOKENFCM", mToken)
        editor.apply()
    }

    private fun displayNotification(title: String, message: String) {
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val builder = NotificationCompat.Builder(this, "chat channel c")
            .setSmallIcon(R.drawable.logo_blanco)
            .setColor(ContextCompat.getColor(this, R.color.primary))
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setContentIntent(checkNotificationType())
        // A notification is posted only when no sender was parsed; messages with a sender still
        // trigger the broadcast but show nothing.
        if (sender == null){
            showNotification(builder)
        }
    }
    
    private fun showNotification(builder: NotificationCompat.Builder) {
        val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // From Android 8 a notification shows only on a channel that exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) notificationManager.createNotificationChannel(
                NotificationChannel("chat channel c", getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH))
        // The fixed id 0 makes each new notification replace the one already shown instead of
        // stacking.
        notificationManager.notify(0, builder.build())
    }
    
    
    /**
     * Precedence is sender, then status, then default, matching the null checks on the fields set
     * in onMessageReceived. The intents share request code 0, so each message updates the extras.
     */
    private fun checkNotificationType(): PendingIntent {
        val pendingIntent: PendingIntent
        if (sender != null) {
            val intent = Intent(this, ChatActivity::class.java)
            intent.putExtra("TRIP", sender!!.trip_id)
            intent.putExtra("SENDERPHOTO", sender!!.photo)
            intent.putExtra("SENDERNAME", sender!!.name)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        } else if (status != null) {
            // The notification type is written to preferences while the content intent is built,
            // which is before the notification is shown, and it is written even when nothing is
            // posted afterward.
            val editor = PreferenceManager.getDefaultSharedPreferences(this).edit()
            editor.putString("NOTIFICATIONTYPE", "trip")
            editor.apply()
            val intent = Intent(this, HomeActivity::class.java)
            intent.putExtra("TRIP", true)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            val editor = PreferenceManager.getDefaultSharedPreferences(this).edit()
            editor.putString("NOTIFICATIONTYPE", "default")
            editor.apply()
            val intent = Intent(this, HomeActivity::class.java)
            intent.putExtra("TRIP", false)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        return pendingIntent
    }
}

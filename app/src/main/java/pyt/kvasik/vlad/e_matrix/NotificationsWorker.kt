/*
 * Posts one notification each time this WorkManager job runs, built from the title and content
 * strings in the job's input data. doWork calls showNotification and then reports success no
 * matter what was shown. showNotification joins the two strings into one line of text and turns
 * the app logo into a bitmap for the large icon. On Android O and newer it registers the channel
 * before posting, because those versions need the channel to exist first.
 */
package pyt.kvasik.vlad.e_matrix

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri

import androidx.core.app.NotificationCompat
import androidx.work.ListenableWorker.Result.success
import androidx.work.Worker
import androidx.work.WorkerParameters

import pic.kvasik.vlad.e_matrix.R

import pyt.kvasik.vlad.e_matrix.activities.MainActivity

class NotificationsWorker(private val context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        showNotification()

        return success()
    }

    // Show a notification for this task.
    private fun showNotification() {
        val intent = Intent(applicationContext, MainActivity::class.java)
        // NEW_TASK together with CLEAR_TASK makes a tap start MainActivity in a fresh task,
        // clearing any activities already in that task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("appName_notification_id", id)

        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val bigPicture: Bitmap? = loadBitmap(R.drawable.app_logo)
        var bigText = ""
        val title: CharSequence? = inputData.getString("key_title")
        val content: CharSequence? = inputData.getString("key_content")

        // Title and content on separate lines; either one alone when the other is empty.
        if (!title.isNullOrEmpty()) {
            bigText += title
            if (!content.isNullOrEmpty()) {
                bigText += "\n$content"
            }
        } else if (!content.isNullOrEmpty()) {
            bigText += content
        }

        val pendingIntent = PendingIntent.getActivity(applicationContext, 0, intent, 0)
        val mBuilder = NotificationCompat.Builder(applicationContext, "appName_channel_01")
                .setLargeIcon(bigPicture)
                .setSmallIcon(R.drawable.app_logo)
                .setContentTitle(bigText)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)

        // Before O, this priority decides how intrusive the notification is; from O on, the
        // channel's IMPORTANCE_HIGH decides instead.
        mBuilder.setPriority(NotificationCompat.PRIORITY_MAX)

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            mBuilder.setChannelId("appName_channel_01")

            val alarmSound: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            val audioAttribute = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()

            // Creating a channel whose ID already exists does not update its lights, vibration or
            // sound, so these settings apply only the first time this runs on a device.
            val notificationChannel = NotificationChannel("appName_channel_01",
                    "appName", NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.BLUE
            notificationChannel.enableVibration(true)
            // The values alternate off and on times in milliseconds, starting with a pause: wait
            // 100 ms, vibrate 200 ms, wait 300 ms, and so on.
            notificationChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            notificationChannel.setSound(alarmSound, audioAttribute)

            notificationManager.createNotificationChannel(notificationChannel)
        }

        // The ID comes from the input data and is 0 when absent; jobs with the same ID replace
        // each other's notification instead of stacking.
        notificationManager.notify(inputData.getInt("appName_notification_id", 0), mBuilder.build())
    }

    @Suppress("SameParameterValue")
    private fun loadBitmap(vectorDrawableResourceId: Int): Bitmap? {
        // Draws the drawable onto a bitmap at its intrinsic size, because the large icon accepts
        // only a Bitmap; returns null when the resource gives no drawable.
        val drawable = androidx.core.content.ContextCompat.getDrawable(context, vectorDrawableResourceId) ?: return null
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888) ?: return null
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}

/*
 * Posts one ongoing, low-importance notification when the service is created and removes it when
 * the service is destroyed, both under NOTIFICATION_ID. It keeps no other state and refuses
 * binding, so only starting and stopping the service shows and hides the notification.
 */
package com.example.realdj.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.djmixerplayers.mixupyourfavouritesongs.R;

/**
 * Shows an ongoing notification while the mixer runs: the mixer starts this service and its stop
 * dialog stops it, which takes the notification away.
 */
public class DJNotificationServices extends Service {

    public static final String CHANNEL_ID = "mixer";
    public static final int NOTIFICATION_ID = 1;

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification.Builder builder;
        // From Android 8.0 a notification needs a registered channel to be shown, so the channel
        // is created before the builder that names it; creating it again on a later create is
        // harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.mixer_channel), NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        manager.notify(NOTIFICATION_ID, builder.setSmallIcon(R.drawable.thumb_icon)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.mixer_running))
                .setOngoing(true)
                .build());
    }

    @Override
    public void onDestroy() {
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

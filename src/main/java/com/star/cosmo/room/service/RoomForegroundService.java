/*
 * A started, unbound service that puts itself in the foreground with a fixed notification whenever
 * it receives a start command. On newer Android versions it first registers the channel that the
 * notification uses.
 */
package com.star.cosmo.room.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import android.app.NotificationManager;

import androidx.core.app.NotificationCompat;

import android.app.NotificationChannel;

import top.symimi.mycy.R;

public final class RoomForegroundService extends Service {
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Notification channels exist only from API 26, and there a notification without a
        // registered channel is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("ForegroundServiceChannel",
                    "ForegroundServiceChannel", NotificationManager.IMPORTANCE_DEFAULT);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "ForegroundServiceChannel");
        builder.setContentTitle("星河派对");
        builder.setContentText("APP正在运行中");
        builder.setSmallIcon(R.mipmap.common_ic_launcher);
        Notification notification = builder.build();
        // The notification id passed to startForeground must not be 0.
        startForeground(1, notification);
        // 1 is START_STICKY, so the system recreates the service after killing it.
        return 1;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service can be used only through start commands.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}

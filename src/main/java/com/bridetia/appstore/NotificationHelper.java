/*
 * Builds and posts one persistent notification with the app's icon through the system
 * NotificationManager. Callers set the title and text on the shared builder and then call show to
 * post it. cancel removes the notification by the same id.
 */
package com.bridetia.appstore;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public final class NotificationHelper extends BaseView {
    public NotificationChannel channel;
    public int notificationId = 0;
    public Context appContext;
    public NotificationManager notificationManager;
    public Notification.Builder builder;

    public NotificationHelper() {
        // The fixed id 0x31 links show and cancel to one notification, so each show replaces the
        // one already posted.
        notificationId = 0x31;
        appContext = AppUtils.instance;
        notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        builder = new Notification.Builder(appContext).setSmallIcon(appContext.getApplicationInfo().icon);
    }

    public final int show() {
        Notification n = builder.build();
        // Assigning here instead of OR-ing replaces any flags from the builder; together with the
        // next line the notification is ongoing and can't be cleared by the user.
        n.flags = Notification.FLAG_ONGOING_EVENT;
        n.flags |= Notification.FLAG_NO_CLEAR;
        notificationManager.notify(notificationId, n);
        // Returns the id so callers can refer to the posted notification.
        return notificationId;
    }

    public final void setTitle(String title) {
        builder.setContentTitle(title);
    }

    public final void setContentText(String text) {
        builder.setContentText(text);
    }

    public final void cancel() {
        notificationManager.cancel(notificationId);
    }
}

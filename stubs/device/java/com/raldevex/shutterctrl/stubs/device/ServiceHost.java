/*
 * Stand-in for the phone: the system's service manager and status bar. A service the app starts
 * (startService, startForegroundService, or a PendingIntent it sends) runs as Android runs it: the
 * component named in the intent is created once (onCreate) and gets each intent through
 * onStartCommand; stopService or the service's own stopSelf destroys it (onDestroy). Its foreground
 * state is printed after each command ("service: NAME in the foreground" / "service: NAME stopped"). The status bar
 * shows the app's posted notifications when the app may post them (POST_NOTIFICATIONS granted);
 * each new or changed one prints as "notification: TITLE — TEXT [ACTIONS]" and a removed one as
 * "notification: TITLE removed". "notification ACTION" sends the PendingIntent of the action of
 * that title.
 */
package com.raldevex.shutterctrl.stubs.device;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.service.notification.StatusBarNotification;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowService;

final class ServiceHost {
    private final Application app;
    private final PrintStream out;
    /** The running services by class name. */
    private final Map<String, ServiceController<? extends Service>> running = new LinkedHashMap<>();
    private final Map<String, Boolean> foreground = new LinkedHashMap<>();
    /** What the status bar last showed, by notification key. */
    private Map<String, String> shown = new LinkedHashMap<>();
    private int startId;
    /** The service lines of this command, printed with its changes. */
    private final List<String> lines = new ArrayList<>();

    ServiceHost(Application app, PrintStream out) {
        this.app = app;
        this.out = out;
    }

    /** Serves the start and stop requests made since the last call and ends the services that stopped themselves. */
    void tick() {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> controller = running.get(name);
            if (controller == null) {
                controller = Robolectric.buildService(serviceClass(name), intent).create();
                running.put(name, controller);
                foreground.put(name, false);
            }
            controller.withIntent(intent).startCommand(0, ++startId);
        }
        while ((intent = shadowOf(app).getNextStoppedService()) != null) {
            destroy(intent.getComponent().getClassName());
        }
        for (String name : running.keySet().toArray(new String[0])) {
            ShadowService service = shadowOf(running.get(name).get());
            boolean inFront = service.getLastForegroundNotification() != null && !service.isForegroundStopped();
            if (inFront != foreground.get(name)) {
                foreground.put(name, inFront);
                lines.add("service: " + simple(name) + (inFront ? " in the foreground" : " left the foreground"));
            }
            if (service.isStoppedBySelf()) {
                destroy(name);
            }
        }
    }

    private Class<? extends Service> serviceClass(String name) {
        try {
            return Class.forName(name, true, app.getClassLoader()).asSubclass(Service.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("the service " + name + " is not on the class path", e);
        }
    }

    private void destroy(String name) {
        ServiceController<? extends Service> controller = running.remove(name);
        if (controller != null) {
            foreground.remove(name);
            controller.destroy();
            lines.add("service: " + simple(name) + " stopped");
        }
    }

    /** Prints what the services did and the status bar's changes since the last call. */
    void print() {
        for (String line : lines) {
            out.println(line);
        }
        lines.clear();
        Map<String, String> now = new LinkedHashMap<>();
        if (app.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            for (StatusBarNotification posted : app.getSystemService(NotificationManager.class).getActiveNotifications()) {
                now.put(posted.getTag() + ":" + posted.getId(), line(posted.getNotification()));
            }
        }
        for (Map.Entry<String, String> entry : now.entrySet()) {
            if (!entry.getValue().equals(shown.get(entry.getKey()))) {
                out.println("notification: " + entry.getValue());
            }
        }
        for (Map.Entry<String, String> entry : shown.entrySet()) {
            if (!now.containsKey(entry.getKey())) {
                String line = entry.getValue();
                out.println("notification: " + line.substring(0, line.indexOf(" \u2014 ")) + " removed");
            }
        }
        shown = now;
    }

    /** The shown notification's action titled ACTION sends its PendingIntent; false when none shows one. */
    boolean tapAction(String title) throws PendingIntent.CanceledException {
        if (app.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            for (StatusBarNotification posted : app.getSystemService(NotificationManager.class).getActiveNotifications()) {
                Notification.Action[] actions = posted.getNotification().actions;
                for (int i = 0; actions != null && i < actions.length; i++) {
                    if (String.valueOf(actions[i].title).equalsIgnoreCase(title)) {
                        actions[i].actionIntent.send();
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static String line(Notification notification) {
        StringBuilder line = new StringBuilder()
                .append(notification.extras.getCharSequence(Notification.EXTRA_TITLE))
                .append(" \u2014 ")
                .append(notification.extras.getCharSequence(Notification.EXTRA_TEXT))
                .append(" [");
        for (int i = 0; notification.actions != null && i < notification.actions.length; i++) {
            line.append(i == 0 ? "" : ", ").append(notification.actions[i].title);
        }
        return line.append(']').toString();
    }

    private static String simple(String name) {
        return name.substring(name.lastIndexOf('.') + 1);
    }
}

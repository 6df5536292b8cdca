/*
 * Stand-in for the phone: the program that starts it. It runs Phone (a Robolectric-run class) once
 * through JUnit, so the app starts in a Robolectric sandbox as Android would start it, and Phone
 * reads its commands from this process's standard input. Exits 0 when the session ended normally.
 */
package com.raldevex.shutterctrl.stubs.device;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public final class DeviceMain {
    private DeviceMain() {
    }

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(Phone.class, "run"));
        for (Failure failure : result.getFailures()) {
            System.err.println("device: " + failure.getTrace());
        }
        System.out.flush();
        System.err.flush();
        // Robolectric and the app leave non-daemon threads behind.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}

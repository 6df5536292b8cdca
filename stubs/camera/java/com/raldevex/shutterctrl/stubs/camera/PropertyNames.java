/*
 * Stand-in for the camera's display, part of the Canon-style camera played on this machine: how
 * the camera names its exposure properties and their Canon value codes in its log lines (Av f/5.6,
 * Tv 1/250, ISO 400, exposure compensation +1/3), the way its own screen shows them.
 */
package com.raldevex.shutterctrl.stubs.camera;

import java.util.Locale;

final class PropertyNames {
    private static final double[] F_NUMBERS = {1.4, 2, 2.8, 4, 5.6, 8, 11, 16, 22, 32};
    private static final int[] SPEEDS = {1, 2, 4, 8, 15, 30, 60, 125, 250, 500, 1000, 2000, 4000, 8000};

    private PropertyNames() {
    }

    static String name(int code) {
        switch (code) {
            case CameraModel.PROP_APERTURE:
                return "Av";
            case CameraModel.PROP_SHUTTER_SPEED:
                return "Tv";
            case CameraModel.PROP_ISO:
                return "ISO";
            case CameraModel.PROP_EXPOSURE_COMPENSATION:
                return "exposure compensation";
            default:
                return String.format("property 0x%04X", code);
        }
    }

    /** Av codes step by 8 per stop from f/1 at 8; Tv from 1 s at 56; ISO from 100 at 72; EV in signed eighths. */
    static String value(int code, long value) {
        switch (code) {
            case CameraModel.PROP_APERTURE: {
                double f = Math.pow(2, (value / 8.0 - 1) / 2);
                double best = F_NUMBERS[0];
                for (double n : F_NUMBERS) {
                    best = Math.abs(Math.log(n / f)) < Math.abs(Math.log(best / f)) ? n : best;
                }
                return "f/" + (best == (int) best ? String.valueOf((int) best) : String.valueOf(best));
            }
            case CameraModel.PROP_SHUTTER_SPEED: {
                if (value == CameraModel.SHUTTER_BULB) {
                    return "BULB";
                }
                double per = Math.pow(2, value / 8.0 - 7);
                if (per < 1) {
                    return String.format(Locale.ROOT, "%.1f\"", 1 / per);
                }
                int best = SPEEDS[0];
                for (int n : SPEEDS) {
                    best = Math.abs(Math.log(n / per)) < Math.abs(Math.log(best / per)) ? n : best;
                }
                return "1/" + best;
            }
            case CameraModel.PROP_ISO:
                return String.valueOf(Math.round(100 * Math.pow(2, (value - 72) / 8.0)));
            case CameraModel.PROP_EXPOSURE_COMPENSATION: {
                int eighths = (byte) value;
                int thirds = Math.round(Math.abs(eighths) * 3 / 8f);
                String sign = eighths < 0 ? "-" : eighths > 0 ? "+" : "";
                return sign + (thirds / 3 > 0 || thirds % 3 == 0 ? String.valueOf(thirds / 3) : "")
                        + (thirds / 3 > 0 && thirds % 3 > 0 ? " " : "") + (thirds % 3 > 0 ? thirds % 3 + "/3" : "");
            }
            default:
                return String.valueOf(value);
        }
    }
}

/*
 * The camera's exposure steps, for showing Canon property codes as the nominal values a camera
 * shows: f-numbers and shutter times in third stops, ISO speeds in third stops from 50 to 204800.
 * nearest picks the step closest to a computed value on a log scale.
 */
package unnamed;

public final class ExposureSteps {
    public static final ExposureSteps INSTANCE = new ExposureSteps();

    public static final double[] apertureSteps = {
        1.0, 1.1, 1.2, 1.4, 1.6, 1.8, 2.0, 2.2, 2.5, 2.8, 3.2, 3.5, 4.0, 4.5, 5.0, 5.6, 6.3, 7.1, 8.0, 9.0, 10.0,
        11.0, 13.0, 14.0, 16.0, 18.0, 20.0, 22.0, 25.0, 29.0, 32.0, 36.0, 40.0, 45.0,
    };
    public static final double[] shutterSteps = {
        30, 25, 20, 15, 13, 10, 8, 6, 5, 4, 3.2, 2.5, 2, 1.6, 1.3, 1, 0.8, 0.6, 0.5, 0.4, 0.3,
        1 / 4.0, 1 / 5.0, 1 / 6.0, 1 / 8.0, 1 / 10.0, 1 / 13.0, 1 / 15.0, 1 / 20.0, 1 / 25.0, 1 / 30.0, 1 / 40.0,
        1 / 50.0, 1 / 60.0, 1 / 80.0, 1 / 100.0, 1 / 125.0, 1 / 160.0, 1 / 200.0, 1 / 250.0, 1 / 320.0, 1 / 400.0,
        1 / 500.0, 1 / 640.0, 1 / 800.0, 1 / 1000.0, 1 / 1250.0, 1 / 1600.0, 1 / 2000.0, 1 / 2500.0, 1 / 3200.0,
        1 / 4000.0, 1 / 5000.0, 1 / 6400.0, 1 / 8000.0,
    };
    /** 37 speeds, as the ISO formatter walks indices 0 to 36. */
    public static final int[] isoSteps = {
        50, 64, 80, 100, 125, 160, 200, 250, 320, 400, 500, 640, 800, 1000, 1250, 1600, 2000, 2500, 3200, 4000,
        5000, 6400, 8000, 10000, 12800, 16000, 20000, 25600, 32000, 40000, 51200, 64000, 80000, 102400, 128000,
        160000, 204800,
    };

    private ExposureSteps() {
    }

    public static double nearest(double[] steps, double value) {
        double best = steps[0];
        for (double step : steps) {
            if (Math.abs(Math.log(step / value)) < Math.abs(Math.log(best / value))) {
                best = step;
            }
        }
        return best;
    }
}

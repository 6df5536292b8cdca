/*
 * One location fix: time, latitude and longitude in degrees, and the altitude in metres and the
 * horizontal accuracy in metres when the fix has them. In the location log each sample is one line
 * "timestamp,latitude,longitude,altitude,accuracy", with an empty field for a missing value.
 */
package unnamed;

public final class LocationSample extends TimedEntry {
    public final double latitude;
    public final double longitude;
    public final Double altitude;
    public final Float accuracy;

    public LocationSample(long timestamp, double latitude, double longitude, Double altitude, Float accuracy) {
        super(timestamp);
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.accuracy = accuracy;
    }

    public String toCsvLine() {
        return timestamp + "," + latitude + "," + longitude + ","
                + (altitude == null ? "" : altitude.toString()) + ","
                + (accuracy == null ? "" : accuracy.toString());
    }

    /**
     * The sample written as line by toCsvLine, or null if line does not have that form.
     */
    public static LocationSample parse(String line) {
        String[] fields = line.split(",", -1);
        if (fields.length != 5) {
            return null;
        }
        try {
            return new LocationSample(Long.parseLong(fields[0]),
                    Double.parseDouble(fields[1]),
                    Double.parseDouble(fields[2]),
                    fields[3].isEmpty() ? null : Double.valueOf(fields[3]),
                    fields[4].isEmpty() ? null : Float.valueOf(fields[4]));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}

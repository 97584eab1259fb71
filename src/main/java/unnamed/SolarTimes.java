/*
 * Holds the result of a sun-position calculation in mutable fields; calculate overwrites state,
 * sunsetMillis and sunriseMillis for a given latitude, longitude and instant. It converts the
 * instant to days since the reference noon and derives the solar transit and the sun's
 * declination. From those it finds the hour angle at which the sun sits at -6 degrees altitude.
 * UNKNOWN holds state -3 and sentinel times as a starting value.
 */
package unnamed;

/**
 * Calculates sunrise and sunset for a location and whether it is day (state 0)
 * or night (state 1) at a given time.
 */
public final class SolarTimes {

    public static SolarTimes instance;

    /**
     * Times before any calculation has been made.
     */
    public static final SolarTimes UNKNOWN = new SolarTimes(-3, -9223372036854775807L, -1L);

    public int state;
    public long sunsetMillis;
    public long sunriseMillis;

    public SolarTimes(int state, long sunsetMillis, long sunriseMillis) {
        this.state = state;
        this.sunsetMillis = sunsetMillis;
        this.sunriseMillis = sunriseMillis;
    }

    public void calculate(double latitude, double longitude, long timeMillis) {
        // days since 2000-01-01 12:00 UTC
        float daysSinceJ2000 = (timeMillis - 946728000000L) / 8.64E07F;
        // mean anomaly in radians
        float meanAnomaly = 0.01720197F * daysSinceJ2000 + 6.24006F;
        double anomalyRad = meanAnomaly;
        // equation of center
        double center1 = Math.sin(anomalyRad) * 0.03341960161924362 + anomalyRad;
        double center2 = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326 + center1;
        double solarLongitude = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + center2 + 1.796593063 + 3.141592653589793;
        double longitudeOffset = -longitude / 360.0;
        double meanSolarNoon = Math.round(daysSinceJ2000 - 0.0009F - longitudeOffset) + 0.0009F + longitudeOffset;
        double transitPart = Math.sin(anomalyRad) * 0.0053 + meanSolarNoon;
        double solarTransit = Math.sin(2.0 * solarLongitude) * -0.0069 + transitPart;
        double sinLongitude = Math.sin(solarLongitude);
        double declination = Math.asin(Math.sin(0.4092797040939331) * sinLongitude);
        double latitudeRad = 0.01745329238474369 * latitude;
        // sun altitude of -6 degrees
        double sinAltitude = Math.sin(-0.10471975803375244);
        double sinLatitude = Math.sin(latitudeRad);
        double numerator = sinAltitude - Math.sin(declination) * sinLatitude;
        double cosLatitude = Math.cos(latitudeRad);
        double cosHourAngle = numerator / (Math.cos(declination) * cosLatitude);
        // A cosine of 1 or more means the sun stays below -6 degrees all day, so the state is
        // night and both times are -1.
        if (cosHourAngle >= 1.0) {
            state = 1;
            sunsetMillis = -1L;
            sunriseMillis = -1L;
            return;
        }
        // A cosine of -1 or less means the sun stays above -6 degrees all day, so the state is day
        // and there are no times.
        if (cosHourAngle <= -1.0) {
            state = 0;
            sunsetMillis = -1L;
            sunriseMillis = -1L;
            return;
        }
        // The hour angle is turned into a fraction of a day and then narrowed to float precision.
        double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);
        // Transit plus and minus that fraction, scaled by 86,400,000 ms per day and shifted back
        // by the reference offset, give the event times.
        sunsetMillis = Math.round((solarTransit + hourAngle) * 8.64E07) + 946728000000L;
        sunriseMillis = Math.round((solarTransit - hourAngle) * 8.64E07) + 946728000000L;
        // Day needs strict inequalities: e.g. with sunrise at 06:00 and sunset at 18:00, 12:00
        // gives 0, while exactly 06:00 or 20:00 gives 1.
        if (sunriseMillis < timeMillis && sunsetMillis > timeMillis) {
            state = 0;
            return;
        }
        state = 1;
    }

    public SolarTimes() {}
}

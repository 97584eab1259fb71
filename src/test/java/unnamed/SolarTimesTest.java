package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SolarTimesTest {
    private static final long NOON_2026_06_21_UTC = 1782043200000L;

    @Test
    public void dayAtNoonOnTheEquatorBetweenSunriseAndSunset() {
        SolarTimes times = new SolarTimes();
        times.calculate(0.0, 0.0, NOON_2026_06_21_UTC);
        assertEquals(0, times.state);
        assertTrue(times.sunriseMillis < NOON_2026_06_21_UTC && NOON_2026_06_21_UTC < times.sunsetMillis);
        assertEquals(12 * 3600000.0 + 50 * 60000.0, times.sunsetMillis - times.sunriseMillis, 15 * 60000.0);
    }

    @Test
    public void polarDayAndNightHaveNoCrossing() {
        SolarTimes times = new SolarTimes();
        times.calculate(80.0, 0.0, NOON_2026_06_21_UTC);
        assertEquals(0, times.state);
        assertEquals(-1L, times.sunsetMillis);
        times.calculate(-80.0, 0.0, NOON_2026_06_21_UTC);
        assertEquals(1, times.state);
        assertEquals(-1L, times.sunriseMillis);
    }
}

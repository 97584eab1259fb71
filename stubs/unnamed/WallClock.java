// Stand-in for Play services' DefaultClock (renamed WallClock).
package unnamed;

public class WallClock {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}

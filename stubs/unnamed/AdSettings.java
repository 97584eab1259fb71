// Stand-in for Mobile Ads' settings interface (renamed AdSettings).
package unnamed;

public interface AdSettings {
}

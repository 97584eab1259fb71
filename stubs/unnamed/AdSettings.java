// Stand-in for Mobile Ads' settings interface (renamed AdSettings).
package unnamed;

public interface AdSettings {
    /** Mobile Ads' flag holder under the same renamed name. */
    AdSettingsImpl instance = new AdSettingsImpl();
}

// Stand-in for Mobile Ads' settings (renamed AdSettingsImpl): the display cutout rectangles, kept in memory.
package unnamed;

public class AdSettingsImpl implements AdSettings {
    public final com.google.android.gms.internal.ads.zzbhe flags = new com.google.android.gms.internal.ads.zzbhe();
    private String cutoutRects;

    public synchronized String getCutoutRects() {
        return cutoutRects;
    }

    public synchronized void setCutoutRects(String rects) {
        cutoutRects = rects;
    }
}

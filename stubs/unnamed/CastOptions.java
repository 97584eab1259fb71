// Stand-in for com.google.android.gms.cast.framework.CastOptions.
package unnamed;

public class CastOptions {
    public String receiverApplicationId;
}

/*
 * Builds the shared ServiceApi named "ActivityRecognition.API" once, in a static initializer, from
 * a new client key and a builder created with 7.
 */
package unnamed;

import com.google.android.gms.internal.location.zzg;

public abstract class ActivityRecognition
{
    public static final ServiceApi API;
    
    static {
        ApiClientKey clientKey = new ApiClientKey();
        ApiClientBuilder builder = new ApiClientBuilder(7);
        API = new ServiceApi("ActivityRecognition.API", builder, clientKey);
        new zzg();
    }
}

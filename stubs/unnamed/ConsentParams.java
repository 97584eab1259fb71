// Stand-in for com.google.android.ump.ConsentRequestParameters.
package unnamed;

public class ConsentParams {
}

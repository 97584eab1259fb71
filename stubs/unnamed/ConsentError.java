// Stand-in for com.google.android.ump.FormError.
package unnamed;

public class ConsentError {
    public int code;
    public String message;
}

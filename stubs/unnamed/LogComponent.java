// Stand-in for a Firebase logger component with its error log (renamed LogComponent).
package unnamed;

public class LogComponent {
    public final ErrorLog errors = new ErrorLog();
}

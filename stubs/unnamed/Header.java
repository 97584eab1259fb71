// Stand-in for Volley's Header (renamed Header).
package unnamed;

public class Header {
    public final String name;
    public final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }
}

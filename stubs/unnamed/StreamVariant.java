// Stand-in for a stream variant with quality and delivery type (renamed StreamVariant).
package unnamed;

public class StreamVariant {
    public String quality;
    public String deliveryType;
}

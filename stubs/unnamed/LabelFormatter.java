// Stand-in for kotlin-reflect's renderer option (renamed LabelFormatter).
package unnamed;

public interface LabelFormatter {
    String formatValue(FormatContext context);

    String getDescription();

    boolean matches(FormatContext context);
}

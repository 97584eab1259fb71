// Stand-in for Guava's MoreObjects.ToStringHelper.
package unnamed;

public class ToStringBuilder {
    public final String className;
    public Object tail = new ValueEntry(0, false);
    public final Object head = tail;

    public ToStringBuilder(String className, int kind) {
        this.className = className;
    }

    /**
     * Appends values as they are; Guava prints arrays by their contents.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(className).append('{');
        String separator = "";
        for (ValueEntry entry = ((ValueEntry) head).next; entry != null; entry = entry.next) {
            builder.append(separator).append(entry.value);
            separator = ", ";
        }
        return builder.append('}').toString();
    }
}

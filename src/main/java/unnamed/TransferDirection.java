/*
 * Direction constants whose toString returns their text value, "in" or "out", with INV's value
 * left empty.
 */
package unnamed;

public enum TransferDirection {
    IN("in"),
    OUT("out"),
    INV("");
    public final String value;

    private TransferDirection(String val) {
        value = val;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}

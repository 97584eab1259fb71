// Stand-in for Firebase encoders' FieldDescriptor (renamed FieldKey).
package unnamed;

public final class FieldKey {
    public final String name;

    private FieldKey(String name) {
        this.name = name;
    }

    public static FieldKey of(String name) {
        return new FieldKey(name);
    }
}

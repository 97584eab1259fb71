// Stand-in for kotlin-reflect's Name (renamed Identifier).
package unnamed;

public final class Identifier {
    public final String name;
    public final String identifier;

    public Identifier(String name) {
        this.name = name;
        // Unlike Kotlin's Name, special names like <init> get an identifier too.
        this.identifier = name;
    }

    public String asString() {
        return name;
    }

    public static Identifier of(String name) {
        return new Identifier(name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Identifier && ((Identifier) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}

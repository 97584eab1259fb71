/*
 * Names a typed attribute by pairing a name that must not be blank with its AttributeType;
 * equality and hashing use both.
 */
package unnamed;

public final class AttributeKey {
    public final String name;
    public final AttributeType type;

    public AttributeKey(String name, AttributeType type) {
        this.name = name;
        this.type = type;
        // The fields are assigned before this check. A blank name fails through Assert.fail
        // followed by throw null, so construction never completes.
        if (TextChecks.isBlank(name)) {
            Assert.fail("Name can't be blank");
            throw null;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttributeKey)) {
            return false;
        }
        AttributeKey attributeKey = (AttributeKey) obj;
        return this.name.equals(attributeKey.name) && this.type.equals(attributeKey.type);
    }

    public int hashCode() {
        // Hash is 31 times the name hash plus the type hash, matching the two fields equals
        // compares.
        return this.type.hashCode() + (this.name.hashCode() * 31);
    }

    public String toString() {
        return "AttributeKey: ".concat(this.name);
    }
}

// Stand-in for ktor's TypeInfo of an attribute key (renamed AttributeType).
package unnamed;

public final class AttributeType {
}

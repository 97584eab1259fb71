// Stand-in for kotlinx-serialization's KSerializer as ktor's streaming serializer passes it (ValueSerializer).
package unnamed;

public interface ValueSerializer {
}

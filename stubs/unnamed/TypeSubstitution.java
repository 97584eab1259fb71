// Stand-in for kotlin-reflect's TypeSubstitutor (renamed TypeSubstitution).
package unnamed;

public interface TypeSubstitution {
}

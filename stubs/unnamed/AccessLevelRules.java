// Stand-in for kotlin-reflect's default visibility rules (renamed AccessLevelRules).
package unnamed;

public final class AccessLevelRules {
    public static final RuleSet DEFAULT = new RuleSet();

    private AccessLevelRules() {
    }
}

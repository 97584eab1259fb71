// Stand-in for kotlin-reflect's visibility rules (renamed RuleSet).
package unnamed;

public class RuleSet {
}

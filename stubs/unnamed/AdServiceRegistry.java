// Stand-in for Mobile Ads' renamed service registry: only the members the code names.
package unnamed;

public class AdServiceRegistry {
    public static final AdServiceRegistry instance = new AdServiceRegistry();
    public final AdUtilities utilities = new AdUtilities();
}

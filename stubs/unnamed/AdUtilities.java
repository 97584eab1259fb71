// Stand-in for Mobile Ads' renamed utilities holder: only the members the code names.
package unnamed;

public class AdUtilities {
}

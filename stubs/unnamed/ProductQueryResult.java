// Stand-in for Play Billing's QueryProductDetailsResult.
package unnamed;

public class ProductQueryResult {
    public Object available;
    public Object unavailable;
}

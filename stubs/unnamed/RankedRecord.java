// Stand-in for a record ranked by two ranks, a name and a detail (renamed RankedRecord).
package unnamed;

public class RankedRecord {
    public int primaryRank;
    public int secondaryRank;
    public String name;
    public String detail;
}

// Stand-in for Room's SimpleSQLiteQuery.
package unnamed;

public class SimpleQuery {
    public final String sql;
    public final int kind;

    public SimpleQuery(String sql, int kind) {
        this.sql = sql;
        this.kind = kind;
    }
}

// Stand-in for media3's ParsingLoadable (renamed).
package unnamed;

public class LoadEventData extends LoadableData {
    public long taskId;
    public Object dataSpec;
    public int dataType;
    public DataSourceStats dataSource = new DataSourceStats();
    public Object result;
}

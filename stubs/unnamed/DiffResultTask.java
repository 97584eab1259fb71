// Stand-in for AsyncListDiffer's result-posting task fields.
package unnamed;

public class DiffResultTask {
    public Object differ;
    public int generation;
    public Object newList;
}

// Stand-in for a renamed library result adapter: only the members the code names.
package unnamed;

public abstract class ResultAdapter {
    public abstract ResultValue convert(AdapterContext context, SourceValue source);
}

// Stand-in for kotlin-reflect's ConstantValue (renamed Literal): only the members the code names.
package unnamed;

public abstract class Literal {
    public final Object value;

    public Literal(Object value) {
        this.value = value;
    }

    public abstract ClassMember getType(AnalysisContext analysisContext);
}

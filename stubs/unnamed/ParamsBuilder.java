// Stand-in for androidx.browser's CustomTabColorSchemeParams.Builder (renamed ParamsBuilder).
package unnamed;

public class ParamsBuilder {
    public final int kind;

    public ParamsBuilder(int kind) {
        this.kind = kind;
    }

    /** As Supabase's filter builder (the same renamed name): put(value, column) adds column=eq.value. */
    public java.util.Map<String, Object> params;

    public ParamsBuilder(Object encoder, java.util.Map<String, Object> params) {
        this.kind = 0;
        this.params = params;
    }

    public void put(Object value, String column) {
        params.put(column, "eq." + value);
    }
}

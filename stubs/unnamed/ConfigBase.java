// Stand-in for the kotlinx.serialization base of supabase-kt's provider configs (renamed ConfigBase).
package unnamed;

public abstract class ConfigBase {
    public ConfigBase() {
    }

    public ConfigBase(int seen, String name, SerializationMarker marker) {
    }
}

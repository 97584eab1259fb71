// Stand-in for Play services' FastJsonResponse (renamed JsonFieldResponse): fields by mapping, set or unset.
package unnamed;

import java.util.Map;

public abstract class JsonFieldResponse {
    public abstract Map<String, FieldMapping> getFieldMappings();

    public abstract Object getValueObject(String name);

    public abstract boolean isPrimitiveFieldSet(String name);

    public boolean isFieldSet(FieldMapping mapping) {
        return isPrimitiveFieldSet(mapping.outputFieldName);
    }

    public Object getFieldValue(FieldMapping mapping) {
        return getValueObject(mapping.outputFieldName);
    }
}

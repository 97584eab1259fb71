// Stand-in for Play services' FastJsonResponse.Field (renamed FieldMapping).
package unnamed;

public class FieldMapping {
    public String outputFieldName;
}

// Stand-in for kotlin-reflect's SerializerExtensionProtocol (renamed AnnotationExtensions): the extension keys of each annotation list.
package unnamed;

public class AnnotationExtensions {
    public Object classAnnotations;
    public Object constructorAnnotations;
    public Object functionAnnotations;
    public Object propertyAnnotations;
    public Object getterAnnotations;
    public Object setterAnnotations;
    public Object enumEntryAnnotations;
    public Object compileTimeValue;
    public Object parameterAnnotations;
    public Object typeAnnotations;
    public Object typeParameterAnnotations;
}

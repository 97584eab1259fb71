// Stand-in for kotlin-reflect's DeserializedPropertyDescriptor: only the members the code names.
package unnamed;

public abstract class DeserializedProperty implements PropertyDeclaration {
    public SourceElement containerSource;
}

// Stand-in for kotlin-reflect's AnnotationValue (renamed AnnotationConstant).
package unnamed;

public class AnnotationConstant extends ConstValue {
    public AnnotationConstant(Object value) {
        super(value);
    }
}

// Stand-in for the binding type of the Binding2 annotation (renamed BindingType).
package unnamed;

public enum BindingType {
    DEFAULT
}

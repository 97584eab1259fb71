// Stand-in for kotlin-reflect's ClassConstructorDescriptor (renamed ConstructorInfo).
package unnamed;

public class ConstructorInfo extends FunctionInfo {
}

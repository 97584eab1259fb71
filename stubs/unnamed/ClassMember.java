// Stand-in for a renamed library value that ConfigBuilder takes (ClassMember).
package unnamed;

public class ClassMember {

}

/*
 * Interface joining MemberContainer, Annotatable and TypeClassifier. It adds accessors for
 * members, JVM and owner names, type and value parameters, and inline and suspend flags, plus an
 * isSameAs check next to redeclared equals and hashCode.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface TypedMember extends MemberContainer, Annotatable, TypeClassifier {
    Collection getMembers();

    String getJvmName();

    String getOwnerName();

    List getTypeParameters();

    List getValueParameters();

    boolean isInline();

    boolean isSuspend();

    boolean equals(Object obj);

    int hashCode();

    boolean isSameAs(Object obj);
}

/*
 * Singleton function object that takes a java.lang.reflect.Member and returns its isSynthetic()
 * result as a boxed Boolean; INSTANCE records arity 1, the owner class Member, and the method's
 * name and descriptor.
 */
package unnamed;

import java.lang.reflect.Member;

public final class IsSyntheticProperty extends FunctionReferenceBase implements Transform {
    public static final IsSyntheticProperty INSTANCE = new IsSyntheticProperty(1, Member.class, "isSynthetic", "isSynthetic()Z", 0);

    @Override
    public final Object invoke(Object p0) {
        var member = (Member) p0;
        member.getClass();
        return member.isSynthetic();
    }

    public IsSyntheticProperty(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

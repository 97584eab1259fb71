/*
 * Produces one of two lazily computed results from a package's data, chosen by the index fixed at
 * construction. With a nonzero index it walks the descriptors of the package's member scope and
 * returns a list of the reflective callables built from them. With index zero it loads the facade
 * class of a multifile class part through the context's class loader, or returns null. Any
 * throwable raised on either path is rethrown unchanged.
 */
package unnamed;

import java.util.ArrayList;

public final class DeferredLookup implements Producer {
    public final int index;
    public final PackageData owner;
    public final ReflectPackage context;

    public DeferredLookup(PackageData owner, ReflectPackage context, int index) {
        this.index = index;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        try {
            int index = this.index;
            Class cls = null;
            ReflectPackage context = this.context;
            PackageData owner = this.owner;
            // Any nonzero index takes the member-listing branch, not only 1.
            if (index != 0) {
                DescriptorVisitor visitor = new DescriptorVisitor(context, 1);
                LazyValue scopeValue = owner.scope;
                PropertyRef property = PackageData.properties[1];
                Object obj = scopeValue.invoke();
                // Throws NullPointerException when the scope value is null, before the cast below.
                obj.getClass();
                Iterable iterable = Scopes.getDescriptors((MemberScope) obj, null, 3);
                ArrayList arrayList = new ArrayList();
                for (Declaration declaration : (Iterable<Declaration>) iterable) {
                    ReflectCallable callable;
                    // Only callable declarations are visited, and the visitor may itself yield
                    // null; both kinds of miss are left out of the result.
                    if (declaration instanceof CallableDeclaration) {
                        callable = (ReflectCallable) declaration.accept(visitor, UnitValue.INSTANCE);
                    } else {
                        callable = null;
                    }
                    if (callable != null) {
                        arrayList.add(callable);
                    }
                }
                return CollectionUtils.toList(arrayList);
            }
            LazyValue classInfoValue = owner.classInfo;
            PropertyRef property = PackageData.properties[0];
            ClassFileInfo classInfo = (ClassFileInfo) classInfoValue.invoke();
            String facadeName;
            if (classInfo != null) {
                ClassHeader header = classInfo.header;
                facadeName = header.facadeClassName;
                // A facade name read from any other kind of header is discarded.
                if ((ClassKind) header.kind != ClassKind.MULTIFILE_CLASS_PART) {
                    facadeName = null;
                }
            } else {
                facadeName = null;
            }
            if (facadeName != null && facadeName.length() > 0) {
                ClassLoader classLoader = context.javaClass.getClassLoader();
                // Slashes become dots, so a/b/C is loaded as a.b.C; a class that cannot be found
                // ends in ClassNotFoundException, which the catch rethrows.
                cls = classLoader.loadClass(facadeName.replace('/', '.'));
            }
            return cls;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) th;
    }
}

// Stand-in for kotlin-reflect's DescriptorUtils.getFqName (renamed QualifiedNames).
package unnamed;

public final class QualifiedNames {
    private QualifiedNames() {
    }

    public static QualifiedPath getQualifiedName(LoadedClass declaration) {
        return new QualifiedPath(declaration.getName().name);
    }
}

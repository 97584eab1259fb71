/*
 * Computes a property's method-style signature once, at construction, and getSignature returns it.
 * When the resolver data has an accessor, its name and descriptor strings are looked up and
 * joined. Otherwise a field signature is found and turned into a getter name, an optional suffix,
 * an empty parameter list and the field descriptor.
 */
package unnamed;

public final class PropertySignature extends SignatureBase {
    public final PropertyDeclaration property;
    public final PropertyData typeTable;
    public final SignatureData nameResolver;
    public final StringTable stringTable;
    public final TypeTable stringResolver;
    public final String signature;

    public PropertySignature(final PropertyDeclaration property, final PropertyData typeTable, final SignatureData nameResolver, final StringTable stringTable, final TypeTable stringResolver) {
        super();
        this.property = property;
        this.typeTable = typeTable;
        this.nameResolver = nameResolver;
        this.stringTable = stringTable;
        this.stringResolver = stringResolver;
        // With an accessor, the signature is the name string followed directly by the descriptor
        // string from the string table.
        if (nameResolver.hasAccessor()) {
            this.signature = stringTable.getString(nameResolver.accessor.nameIndex).concat(stringTable.getString(nameResolver.accessor.descIndex));
        } else {
            final ExtensionRegistry registry = SignatureResolver.registry;
            final FieldSignature fieldSignature = SignatureResolver.findFieldSignature(typeTable, stringTable, stringResolver, true);
            // A missing field signature ends construction; if fail ever returns, throw null still
            // ends it with a NullPointerException.
            if (fieldSignature == null) {
                ErrorHelpers.fail(property, "No field signature for property: ");
                throw null;
            }
            final String c2 = fieldSignature.name;
            final String c = fieldSignature.desc;
            final StringBuilder sb = new StringBuilder().append(AccessorNaming.getterName(c2));
            final DeclarationContainer container = property.getContainer();
            final String suffix;
            // Internal members of a deserialized class get $ plus the module name, passed through
            // the sanitizer with _ as the replacement. When the class has no module name
            // extension, main is used, giving the suffix $main.
            if (Checks.areEqual(property.getVisibility(), Visibilities.INTERNAL) && container instanceof DeserializedClass) {
                final ClassData classData = ((DeserializedClass) container).classData;
                final Extension moduleNameExtension = ProtoExtensions.CLASS_MODULE_NAME;
                final Number n = (Integer) ProtoAccess.getExtension(classData, moduleNameExtension);
                final String moduleName = n != null ? stringTable.getString(n.intValue()) : "main";
                suffix = "$".concat(IdentifierSanitizer.INSTANCE.replace(moduleName, "_"));
            } else if (Checks.areEqual(property.getVisibility(), Visibilities.PRIVATE) && container instanceof PackageContainer) {
                final SourceElement source = ((DeserializedProperty) property).containerSource;
                if (source instanceof FacadeSource) {
                    final FacadeSource facadeSource = (FacadeSource) source;
                    if (facadeSource.facadeClassName != null) {
                        final String internalName = facadeSource.className.getInternalName();
                        suffix = "$" + Identifier.of(StringHelpers.substringAfterLast(internalName, '/')).asString();
                    } else {
                        suffix = "";
                    }
                } else {
                    suffix = "";
                }
            } else {
                suffix = "";
            }
            this.signature = StringBuilders.appendAndBuild(sb, suffix, "()", c);
        }
    }

    @Override
    public final String getSignature() {
        return this.signature;
    }
}

// Stand-in for kotlin-reflect's JvmAbi getter naming (renamed AccessorNaming).
package unnamed;

public final class AccessorNaming {
    private AccessorNaming() {
    }

    public static String getterName(String propertyName) {
        // Always throws in this stub; kotlin-reflect returns the property name with a get prefix.
        throw new UnsupportedOperationException();
    }
}

/*
 * Pairs an extension receiver value with its receiver type. The type goes to the superclass after
 * a null check, and toString prints both.
 */
package unnamed;

public final class ExtensionReceiverValue extends PlayerResetter {

    public final ReceiverValue extensionValue;

    public ExtensionReceiverValue(ReceiverValue extensionValue, ClassMember receiverType) {
        // The check runs inside the super call because no statement may come before it, so a null
        // type fails before the superclass constructor runs.
        super(ExtensionReceiverValue.checkReceiverType(receiverType));
        this.extensionValue = extensionValue;
    }

    // Rejects a missing receiver type before the superclass receives it
    private static ClassMember checkReceiverType(ClassMember ct) {
        if (ct == null) {
            String str = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "receiverType", "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/ExtensionReceiver", "<init>");
            throw new IllegalArgumentException(str);
        }
        return ct;
    }

    @Override
    public final String toString() {
        // The output is the type, then ": Ext {", the value's string form, and a closing brace.
        return getType() + ": Ext {" + this.extensionValue + "}";
    }
}

/*
 * Supplies one of two lazily computed values for its owner, chosen by kind.
 */
package unnamed;

public final class LazyValueProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final LazyOwner owner;

    public LazyValueProvider(LazyOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;

        LazyOwner owner = this.owner;

        Object result;

        switch (kind) {
            case 0:
                // Kind 0 returns the property descriptor's getter, building a default one with
                // SubtitleSupport.EMPTY when the descriptor has none; any other kind creates a
                // caller for the owner with flag true.
                ResultValue resultValue = owner.getProperty().getDescriptor().getGetter();
                result = resultValue == null
                        ? LabelUtils.createDefaultGetter(owner.getProperty().getDescriptor(), SubtitleSupport.EMPTY)
                        : resultValue;
                break;
            default:
                result = Equality.createCaller(owner, true);
                break;
        }

        return result;
    }
}

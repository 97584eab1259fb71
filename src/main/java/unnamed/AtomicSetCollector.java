/*
 * Collector that stores each emitted FlowState in a shared AtomicReference, so anyone reading that
 * reference sees the latest value. Each emit completes by returning UnitValue.INSTANCE.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicSetCollector implements ErrorSignal {
    public final AtomicReference ref;

    public AtomicSetCollector(AtomicReference atomicReference) {
        this.ref = atomicReference;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        FlowState state = (FlowState) obj;
        this.ref.set(state);
        return UnitValue.INSTANCE;
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof ErrorSignal) && (obj instanceof AtomicSetCollector)) {
            // Two collectors are equal when the MethodReference values built around set on their
            // own references are equal.
            return new MethodReference(2, this.ref, AtomicReference.class, "set", "set(Ljava/lang/Object;)V", 4).equals(new MethodReference(2, ((AtomicSetCollector) obj).ref, AtomicReference.class, "set", "set(Ljava/lang/Object;)V", 4));
        }
        return false;
    }

    public final int hashCode() {
        // Mixes the AtomicReference class hash, the reference's hash (0 when null) and fixed
        // constants; i is 4 >> 1, which is 2.
        int i = 4 >> 1;
        AtomicReference atomicReference = this.ref;
        return ((((((((((AtomicReference.class.hashCode() + ((atomicReference != null ? atomicReference.hashCode() : 0) * 31)) * 31) + 113762) * 31) - 869290769) * 31) + 1237) * 31) + 2) * 31) + i;
    }
}

/*
 * Singleton function reference to createSegment. Given an index and the previous SemaphoreSegment,
 * it builds a new segment linked to that previous segment, with 0 as the third argument.
 */
package unnamed;

public final class SemaphoreSegmentCreator extends FunctionReference implements BooleanSuspendFunction {
    public static final SemaphoreSegmentCreator INSTANCE = new SemaphoreSegmentCreator(2, Semaphores.class, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The index arrives boxed, so any Number is accepted and read as a long.
        long index = ((Number) p0).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) p1;
        int segmentSize = Semaphores.segmentSize;
        return new SemaphoreSegment(index, previous, 0);
    }

    public SemaphoreSegmentCreator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

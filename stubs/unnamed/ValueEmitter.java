// Stand-in for the renamed owner of an emitting lambda (ValueEmitter): a count source and an event bus; only the members the code names.
package unnamed;

public interface ValueEmitter {
    CountSource countSource();

    Events getEvents();

    /** Gives the current count, or the suspended marker and the count later through the continuation. */
    interface CountSource {
        Object count(Object continuation);
    }

    interface Events {
        void post(EmitEvent event);
    }
}

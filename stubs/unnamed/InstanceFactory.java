// Stand-in for a dependency-injection factory of the renamed libraries.
package unnamed;

public interface InstanceFactory {
    /** Creates the instance; by default the container form with no container. */
    default Object create() {
        return create((RequestContainer) null);
    }

    /** Firebase's ComponentFactory form: creates the instance from the container. */
    default Object create(RequestContainer container) {
        return create();
    }
}

// Stand-in for a library lock wrapper.
package unnamed;

public interface Lockable {
    void lock();

    void unlock();
}

// Stand-in for media3's DrmSession: only the members the code names.
package unnamed;

public interface DrmSession {
    void release(DrmSessionEventDispatcher eventDispatcher);
}

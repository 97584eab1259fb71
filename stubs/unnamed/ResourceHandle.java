// Stand-in for Glide's Resource (renamed ResourceHandle).
package unnamed;

public interface ResourceHandle {
    Object get();
}

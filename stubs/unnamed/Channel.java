// Stand-in for a renamed library's named channel (renamed Channel).
package unnamed;

public interface Channel {
}

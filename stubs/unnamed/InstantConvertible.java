// Stand-in for a time value that converts to an instant (renamed InstantConvertible).
package unnamed;

public interface InstantConvertible {
    TimeInstant toInstant();
}

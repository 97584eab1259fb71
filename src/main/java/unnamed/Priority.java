/*
 * Four priority levels whose ordinals follow the declared order, IMMEDIATE through LOW.
 */
package unnamed;

public enum Priority {
   IMMEDIATE,
   HIGH,
   NORMAL,
   LOW
}

/*
 * Exposes one companion instance as the constant DEFAULT, visible to every implementer.
 */
package unnamed;

public interface Defaults {
  DefaultsCompanion DEFAULT = DefaultsCompanion.INSTANCE;
}

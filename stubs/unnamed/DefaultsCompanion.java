// Stand-in for a companion object of defaults (renamed DefaultsCompanion).
package unnamed;

public final class DefaultsCompanion implements Defaults {
    public static final DefaultsCompanion INSTANCE = new DefaultsCompanion();
}

// Stand-in for AndroidX's SupportMenu (renamed InternalMenu).
package unnamed;

public interface InternalMenu extends androidx.core.internal.view.SupportMenu {
}

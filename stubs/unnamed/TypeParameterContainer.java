// Stand-in for Kotlin's KTypeParameterOwner (renamed TypeParameterContainer).
package unnamed;

public interface TypeParameterContainer {
}

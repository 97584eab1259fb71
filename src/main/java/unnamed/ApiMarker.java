/*
 * Marker annotation type with no members, used only as a tag.
 */
package unnamed;

public @interface ApiMarker { }

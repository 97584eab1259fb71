// Stand-in for a part of a media session that SessionComponents groups (renamed HeaderSource).
package unnamed;

public class HeaderSource {
}

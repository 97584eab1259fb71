// Stand-in for a part of a media session that SessionComponents groups (renamed PlayerConfig).
package unnamed;

public class PlayerConfig {
}

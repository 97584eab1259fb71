// Stand-in for the media3 type of a player position (Player.PositionInfo) as the detail screen's player callbacks name it; the callbacks never receive one.
package unnamed;

public final class PositionInfo {
}

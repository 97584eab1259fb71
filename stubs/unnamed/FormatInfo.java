// Stand-in for a part of a media session that SessionComponents groups (renamed FormatInfo).
package unnamed;

public class FormatInfo {
}

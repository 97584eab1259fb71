// Stand-in for media3's ExtractorInput (renamed StreamInput).
package unnamed;

public interface StreamInput {
}

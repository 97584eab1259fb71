// Stand-in for a Play services request that a source provider answers (renamed SourceRequest).
package unnamed;

public class SourceRequest {
}

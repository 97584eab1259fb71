// Stand-in for a loading request of the renamed player (renamed LoadingRequest).
package unnamed;

public class LoadingRequest {
}

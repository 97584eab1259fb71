// Stand-in for the ktor value that Wrapper holds (here the headers of a Postgrest request).
package unnamed;

public class WrappedValue {
}

// Stand-in for an AndroidAsync request description.
package unnamed;

public class RequestInfo {

}

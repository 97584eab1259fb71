// Stand-in for transport-runtime's Uploader (renamed Uploader): only the members the code names.
package unnamed;

public class Uploader {
    public Object eventStore;
    public Object clock;
}

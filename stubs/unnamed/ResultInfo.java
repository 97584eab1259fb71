// Stand-in for FragmentManager's LaunchedFragmentInfo.
package unnamed;

public class ResultInfo {
    public String fragmentWho;
    public int requestCode;
}

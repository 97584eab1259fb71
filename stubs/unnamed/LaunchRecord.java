// Stand-in for FragmentManager's LaunchedFragmentInfo (renamed).
package unnamed;

public class LaunchRecord {
    public String who;
    public int requestCode;
}

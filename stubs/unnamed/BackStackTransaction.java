// Stand-in for androidx fragment's BackStackRecord (renamed BackStackTransaction): only the members the code names.
package unnamed;

import java.util.ArrayList;

public class BackStackTransaction {
    public final ArrayList ops = new ArrayList();
    public boolean committed;
    public int transition;
    public String name;
    public int index;
    public int breadCrumbTitleRes;
    public CharSequence breadCrumbTitleText;
    public int breadCrumbShortTitleRes;
    public CharSequence breadCrumbShortTitleText;
    public ArrayList sharedElementSourceNames;
    public ArrayList sharedElementTargetNames;
    public boolean reorderingAllowed;
}

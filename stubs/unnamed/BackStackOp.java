// Stand-in for androidx fragment's FragmentTransaction.Op (renamed BackStackOp): only the members the code names.
package unnamed;

import androidx.lifecycle.Lifecycle;

public class BackStackOp {
    public int cmd;
    public FragmentItem fragment;
    public boolean fromExpandedOp;
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public Lifecycle.State oldState;
    public Lifecycle.State newState;
}

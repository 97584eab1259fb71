// Stand-in for the renamed Material BottomSheetBehavior members (O drag helper, N state, J set state).
package unnamed;

public class BottomSheetBehavior {
    public DragHelper O;
    public int N;

    public void J(int state) {
        // Only stores the state; Material's setState also moves the sheet.
        this.N = state;
    }
}

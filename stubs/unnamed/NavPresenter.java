// Stand-in for a renamed menu presenter.
package unnamed;

public class NavPresenter {
}

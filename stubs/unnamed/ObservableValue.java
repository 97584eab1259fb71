// Stand-in for androidx's LiveData (renamed ObservableValue): only the members the code names.
package unnamed;

public class ObservableValue {
    public void removeObserver(ValueObserver observer) {
        throw new UnsupportedOperationException();
    }
}

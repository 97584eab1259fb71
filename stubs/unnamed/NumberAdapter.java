// Stand-in for Gson's NumberTypeAdapter (renamed NumberAdapter).
package unnamed;

public class NumberAdapter extends Adapter {
}

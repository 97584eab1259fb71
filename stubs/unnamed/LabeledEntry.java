// Stand-in for a list entry with a label (renamed LabeledEntry).
package unnamed;

public class LabeledEntry extends ListEntry {
    public String label;
}

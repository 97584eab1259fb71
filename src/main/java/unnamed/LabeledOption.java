/*
 * Base for options that carry a label and a kind. Formatting defers to LabelUtils.format with this
 * option and the context, and the description is the label itself.
 */
package unnamed;

public abstract class LabeledOption implements LabelFormatter {
    public final int kind;
    public final String label;

    @Override
    public final String formatValue(FormatContext context) {
        switch (this.kind) {
            case 0:
                return LabelUtils.format(this, context);
            default:
                return LabelUtils.format(this, context);
        }
    }

    @Override
    public final String getDescription() {
        return this.label;
    }

    public LabeledOption(String label, int kind) {
        this.kind = kind;
        this.label = label;
    }
}

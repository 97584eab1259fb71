/*
 * Checks how many value parameters a FormatContext has, using a label that describes the rule.
 */
package unnamed;

public final class ValueCountRule extends LabeledOption {
    // 0: at least `count` value parameters, otherwise exactly `count`
    public final int kind2;
    public final int count;

    public ValueCountRule(int count) {
        // The plural s is added only when count is above 1, so a count of 1 gets the singular
        // label.
        super(StringBuilders.concat(count, "must have at least ", " value parameter").append(count > 1 ? "s" : "").toString(), 1);
        this.kind2 = 0;
        this.count = count;
    }

    /**
     * Fixed rule that requires exactly two value parameters.
     */
    public ValueCountRule() {
        super("must have exactly 2 value parameters", 1);
        this.kind2 = 1;
        this.count = 2;
    }

    @Override
    public final boolean matches(FormatContext fc) {
        switch (kind2) {
            case 0:
                return fc.getValueParameters().size() >= count;
            default:
                return fc.getValueParameters().size() == count;
        }
    }
}

// Stand-in for Material's styleable arrays (renamed MaterialStyleables).
package unnamed;

public final class MaterialStyleables {
    public static final int[] calendar = com.google.android.material.R.styleable.MaterialCalendar;

    private MaterialStyleables() {
    }
}

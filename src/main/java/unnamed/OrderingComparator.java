/*
 * Comparator with two modes: mode 0 orders MaterialButtons within a toggle group, and any other
 * mode sorts by a Scorer's integer score.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

public final class OrderingComparator implements Comparator {
	public final int mode;
	public final Object source;

	public OrderingComparator(Object source, int mode) {
		this.mode = mode;
		this.source = source;
	}

	@Override
	public final int compare(Object o1, Object o2) {
		int mode = this.mode;
		Object source = this.source;
		switch(mode) {
			case 0: {
				// orders by the H flag, then by pressed state, then by position in the group
				MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) source;
				MaterialButton button = (MaterialButton) o1;
				MaterialButton button2 = (MaterialButton) o2;
				// Boolean.compareTo puts false before true, so unchecked buttons come first and
				// ties fall through to the next key.
				int rc = Boolean.valueOf(button.isChecked()).compareTo(button2.isChecked());
				if(rc == 0) {
					rc = Boolean.valueOf(button.isPressed())
							.compareTo(button2.isPressed());
					if(rc == 0) {
						rc = Integer.compare(
								group.indexOfChild(button),
								group.indexOfChild(button2));
					}
				}

				return rc;
			}

			default: {
				// higher score first
				Scorer y = (Scorer) source;
				// Example: a score(o1) of 5 and a score(o2) of 3 return -2, which places o1 first.
				return y.score(o2) - y.score(o1);
			}
		}
	}
}

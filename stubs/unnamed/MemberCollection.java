// Stand-in for kotlin-reflect's SmartList (renamed MemberCollection).
package unnamed;

import java.util.ArrayList;

public class MemberCollection extends ArrayList<Object> {
}

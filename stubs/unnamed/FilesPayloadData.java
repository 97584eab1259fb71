// Stand-in for the Firebase transport payload's values (renamed FilesPayloadData).
package unnamed;

import java.util.List;

public class FilesPayloadData extends FilesPayload {
    public List files;
    public String orgId;
}

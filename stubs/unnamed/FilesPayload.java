// Stand-in for a Firebase transport payload of files (renamed FilesPayload).
package unnamed;

public abstract class FilesPayload {
}

// Stand-in for protobuf-lite's InvalidProtocolBufferException (renamed InvalidMessageException): only the members the code names.
package unnamed;

import java.io.IOException;

public class InvalidMessageException extends IOException {
    public MessageLite unfinishedMessage;
}

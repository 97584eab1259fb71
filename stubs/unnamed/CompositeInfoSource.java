// Stand-in for protobuf's CompositeMessageInfoFactory.
package unnamed;

public class CompositeInfoSource implements MessageInfoSource {
    public MessageInfoSource[] sources;
}

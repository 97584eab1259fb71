// Stand-in for media3's AV1 sequence header (ObuParser.SequenceHeader) as CollaboratorState reads it; ResourceDecoder passes it as Glide's decode options.
package unnamed;

public class DecodeOptions {
    public boolean rejectAll;
    public boolean rejectFlagged;
    public boolean requireSecond;
    public boolean allowExtra;
    public boolean rejectSecond;
    public int skipCount;
}

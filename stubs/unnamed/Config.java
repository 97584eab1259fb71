// Stand-in for media3's renamed DecoderReuseEvaluation: only the members the code names.
package unnamed;

public class Config {
}

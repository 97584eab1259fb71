// Stand-in for media3's ProgressiveMediaExtractor.Factory (renamed ExtractorFactoryHolder): only the members the code names.
package unnamed;

public class ExtractorFactoryHolder {
    public Object extractorsFactory;
}

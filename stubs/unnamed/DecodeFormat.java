// Stand-in for Glide's DecodeFormat (renamed DecodeFormat): only the members the code names.
package unnamed;

public enum DecodeFormat {
    PREFER_ARGB_8888, PREFER_RGB_565;

    /** The option that a request's decode format is stored under. */
    public static final Option DECODE_FORMAT = new Option("com.bumptech.glide.load.resource.bitmap.Downsampler.DecodeFormat");
}

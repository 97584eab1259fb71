package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One TV channel or radio station of the downloaded lists, with its stream options and the flags
 * read from "extra_info".
 */
public final class ChannelGroup implements Serializable {
    public String name;
    public String webUrl;
    public String logoUrl;
    public String epgId;
    /** StreamOption entries, in the order they are offered. */
    public ArrayList options;
    /** False for NOEM: not broadcasting or not embeddable. */
    public boolean broadcasting;
    /**
     * Set when extra_info contains GEO.
     */
    public boolean geoBlocked;
    /**
     * Set when extra_info contains REG.
     */
    public boolean regional;
    /**
     * From the optional "referer" key; empty when that key is absent.
     */
    public String referer;
    public String userAgent;
}

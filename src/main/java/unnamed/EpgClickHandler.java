package unnamed;

/** The name MainActivity gives the EPG grid listener when the D-pad opens a programme. */
public interface EpgClickHandler extends EpgListener {
}

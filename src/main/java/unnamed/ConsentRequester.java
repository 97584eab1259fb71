package unnamed;

/**
 * Asks for consent and is told when the consent flow fails.
 */
public interface ConsentRequester extends ConsentFlowCallback {
}

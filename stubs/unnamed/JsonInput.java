// Stand-in for Gson's JsonReader as the renamed adapters read it (renamed JsonInput); peek gives the token's ordinal.
package unnamed;

public interface JsonInput {
    int peek();

    void nextNull();

    boolean nextBoolean();

    String nextString();
}

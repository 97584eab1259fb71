// Stand-in for Gson as the renamed adapter factories receive it (renamed JsonMapper).
package unnamed;

public class JsonMapper {
}

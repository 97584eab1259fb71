// Stand-in for Ion's animated image decoder source (renamed HandleSource).
package unnamed;

public interface HandleSource {
    ImageHandle newHandle();
}

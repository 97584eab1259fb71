// Stand-in for emoji2's MetadataRepoLoaderCallback chosen by kind (renamed LoaderCallback): only the members the code names.
package unnamed;

public abstract class LoaderCallback {
    public final int kind;

    public LoaderCallback(int kind) {
        this.kind = kind;
    }

    public abstract void onFailure(Throwable th);

    public abstract void onSuccess(MultiStateHolder metadata);
}

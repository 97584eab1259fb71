// Stand-in for media3's DataSource.Factory (renamed DataSourceFactory): only the members the code names.
package unnamed;

public interface DataSourceFactory {
    DataSource createDataSource();
}

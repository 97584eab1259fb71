// Stand-in for AndroidX SupportSQLiteOpenHelper.Callback (renamed OpenHelperCallback).
package unnamed;

public abstract class OpenHelperCallback {
}

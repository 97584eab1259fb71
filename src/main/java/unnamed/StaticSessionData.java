/*
 * Groups app, OS and device data into one immutable value with field-by-field equality.
 */
package unnamed;

/**
 * Application, operating system and device data of a session.
 */
public final class StaticSessionData {
    public final DeviceData deviceData;

    public final AppData appData;

    public final OsData osData;

    public StaticSessionData(AppData appData, OsData osData, DeviceData deviceData) {
        this.appData = appData;
        this.osData = osData;
        this.deviceData = deviceData;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        // Because the class is final, instanceof here admits only this exact type, which keeps
        // equals symmetric.
        if (!(o instanceof StaticSessionData)) return false;
        StaticSessionData other = ((StaticSessionData) o);
        return appData.equals(other.appData) && osData.equals(other.osData) && deviceData.equals(other.deviceData);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 1000003 and then XORs in the next field's hash, so field order
        // matters. All three fields are dereferenced, so a null field makes hashCode and equals
        // throw.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= appData.hashCode();
        h$ *= 1000003;
        h$ ^= osData.hashCode();
        h$ *= 1000003;
        h$ ^= deviceData.hashCode();
        return h$;
    }

    @Override
    public final String toString() {
        return "StaticSessionData{"
                + "appData=" + appData
                + ", osData=" + osData
                + ", deviceData=" + deviceData
                + "}";
    }
}

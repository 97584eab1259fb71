package unnamed;

@SerializableClass
public final class CredentialsConfig extends ConfigBase {
    public static final CredentialsConfigCompanion Companion = new CredentialsConfigCompanion();
    public String email;
    public String password;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof CredentialsConfig)) {
            return false;
        } else {
            CredentialsConfig other = (CredentialsConfig) object;
            if (!Equality.areEqual(this.email, other.email)) {
                return false;
            } else {
                return Equality.areEqual(this.password, other.password);
            }
        }
    }

    @Override
    public final int hashCode() {
        // A null email or password hashes as zero, consistent with equals accepting null fields.
        return (this.email == null ? 0 : this.email.hashCode()) * 31 + (this.password == null ? 0 : this.password.hashCode());
    }

    @Override
    public final String toString() {
        // The password appears in plain text in this output.
        return "Config(email=" + this.email + ", password=" + this.password + ')';
    }

    public CredentialsConfig() {
    }

    /** Email and password of a sign-in; seen is the mask of the fields that are set. */
    public CredentialsConfig(int seen, String email, String password) {
        this.email = email;
        this.password = password;
    }

    /**
     * Used by deserialization; it passes the seen mask and marker on to the base class.
     */
    public CredentialsConfig(int seen, String name, SerializationMarker serialized) {
        super(seen, name, serialized);
    }
}

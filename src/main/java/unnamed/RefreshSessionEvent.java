/*
 * Event carrying the session being replaced; equals and hashCode depend only on oldSession.
 */
package unnamed;

public final class RefreshSessionEvent implements SessionEvent {
    public final SessionDetails oldSession;

    public RefreshSessionEvent(SessionDetails session) {
        // getClass rejects a null session, so hashCode can call oldSession directly.
        session.getClass();
        this.oldSession = session;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshSessionEvent)) {
            return false;
        }
        return Equality.areEqual(this.oldSession, ((RefreshSessionEvent) obj).oldSession);
    }

    @Override
    public int hashCode() {
        return this.oldSession.hashCode();
    }

    @Override
    public String toString() {
        return "Refresh(oldSession=" + this.oldSession + ")";
    }
}

// Stand-in for two shrunk classes named PlayerResetter: kotlin-reflect's AbstractReceiverValue (a receiver value of a type) and NotificationCompat.Style.
package unnamed;

public abstract class PlayerResetter {
    public final ClassMember receiverType;

    public PlayerResetter(ClassMember receiverType) {
        this.receiverType = receiverType;
    }

    // The same shrunk name also stands for NotificationCompat.Style, which the style helpers extend.
    public PlayerResetter() {
        this.receiverType = null;
    }

    public void applyTo(MultiStateHolder builder) {
    }

    public String getStyleClassName() {
        return null;
    }

    public ClassMember getType() {
        return receiverType;
    }
}

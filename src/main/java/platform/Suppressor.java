package platform;

public class Suppressor {
    public static final Suppressor instance = new Suppressor();

    public void addSuppressed(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}

package god.jesus.prayer;

/**
 * One shared flag: when true, Listview's next onResume skips its ad reload and clears it.
 */
public class Singleton {

    private static final Singleton instance = new Singleton();

    private boolean value = false;

    public static Singleton getInstance() {
        return instance;
    }

    public boolean getValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }
}

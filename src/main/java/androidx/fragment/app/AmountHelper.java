package androidx.fragment.app;

/** StringBuilder starters used to build digit patterns. */
public final class AmountHelper {

    public static StringBuilder builderOf(String s) {
        StringBuilder sb = new StringBuilder();
        sb.append(s);
        return sb;
    }

    public static StringBuilder builderWith(String a, String b) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        return sb;
    }
}

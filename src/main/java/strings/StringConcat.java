package strings;

/** Joins a base URL and an endpoint name. */
public final class StringConcat {

    /**
     * Text already in sb comes first, and no separator is put between base and path.
     */
    public static String of(StringBuilder sb, String base, String path) {
        sb.append(base);
        sb.append(path);
        return sb.toString();
    }
}

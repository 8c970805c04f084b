/*
 * Helpers for resource streams, char codes and reading one newline-ended line from a stream.
 */
import java.io.InputStream;

public class S {

    public static InputStream r(String name) { // открыть ресурс
        return S.class.getResourceAsStream(name);
    }

    public static void r(InputStream in) throws Exception { // закрыть ресурс
        in.close();
    }

    public static int gc(String str, int i) {
        return str.charAt(i);
    }

    public static String nl(InputStream in) throws Exception { // строка до '\n', байт за байтом
        StringBuffer s = new StringBuffer();
        int b;
        while ((b = in.read()) != -1 && b != '\n') {
            // Each byte becomes one sign-extended char, so UTF-8 text stays undecoded here.
            s.append((char) (byte) b);
        }
        return s.toString();
    }
}

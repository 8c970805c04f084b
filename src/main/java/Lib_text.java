/*
 * Word-wraps a text into lines no wider than w in the chosen font and draws one screenful of them
 * into M.G, starting at line top. set_text_par must run before page, last or draw_mult_str,
 * because only it sets font. The scroll methods only move top, clamped to 0..last().
 */
import java.util.Vector;

import javax.microedition.lcdui.Font;

public class Lib_text {

    public static int x, y, w, h, anchor, top; // top - первая видимая строка
    public static Font font;
    public static Vector lines;

    public static void init() {
        lines = new Vector();
        top = 0;
    }

    public static void set_text_par(int x0, int y0, int w0, int h0, int anchor0, int face, int style, int size, String text) {
        x = x0;
        y = y0;
        w = w0;
        h = h0;
        anchor = anchor0;
        font = Font.getFont(face, style, size);
        lines = new Vector();
        top = 0;
        String line = "";
        int i = 0;
        while (i < text.length()) {
            int j = text.indexOf(' ', i);
            if (j < 0) {
                j = text.length();
            }
            String word = text.substring(i, j);
            i = j + 1;
            String t = line.length() == 0 ? word : line + " " + word;
            if (font.stringWidth(t) <= w) {
                line = t;
                continue;
            }
            if (line.length() != 0) {
                lines.addElement(line);
            }
            // A word wider than w is cut into pieces, each the longest prefix that fits but at
            // least one character and never the whole word; the rest then starts the next line.
            while (font.stringWidth(word) > w) { // слово шире экрана режется
                int k = 1;
                while (k < word.length() - 1 && font.stringWidth(word.substring(0, k + 1)) <= w) {
                    k++;
                }
                lines.addElement(word.substring(0, k));
                word = word.substring(k);
            }
            line = word;
        }
        if (line.length() != 0) {
            lines.addElement(line);
        }
    }

    public static int page() { // строк на экране
        // At least one, even when h is below a font line; h = 40 with a 12-pixel font gives 3.
        return Math.max(1, h / font.getHeight());
    }

    public static int last() { // первая строка последнего экрана
        // With 10 lines and a page of 3 this is 7; fewer lines than a page give 0.
        return Math.max(0, lines.size() - page());
    }

    public static void draw_mult_str() {
        M.G.setFont(font);
        for (int i = top; i < lines.size() && i < top + page(); i++) {
            M.G.drawString((String) lines.elementAt(i), x, y + (i - top) * font.getHeight(), anchor);
        }
    }

    public static void mode_up() {
        top = Math.max(0, top - 1);
    }

    public static void mode_down() {
        top = Math.min(last(), top + 1);
    }

    public static void page_up() {
        top = Math.max(0, top - page());
    }

    public static void page_down() {
        top = Math.min(last(), top + page());
    }
}

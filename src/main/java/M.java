import java.io.InputStream;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;

/**
 * Serves both as the canvas for drawn screens, reached through T, and as the Runnable whose run
 * starts the whole program.
 */
public class M extends Canvas implements Runnable {

    public static Random RNG;
    public static Image I;
    public static M T;
    public static Graphics G;
    /**
     * KC keeps the last pressed key code; KP holds the key currently down and drops to 0 on
     * release, so loops that test KP react only while a key is held.
     */
    public static int KC, KP;
    /**
     * Scratch counters; R uses only IC[0], as the index while filling the name arrays.
     */
    public static int[] IC;
    public static String wber[], le[]; // имена разделов, прочитанные из файлов-списков
    /**
     * The menu, about, exitmenu1 and l1 to l7 values keep the indices returned by append, so a
     * selection is matched by index; loadfile is 0 until a text has been loaded during the current
     * list pass and -1 afterwards.
     */
    public static int backmenu2, about, centrx, centry, kk, exitmenu1, iii, l1, l2, l3, l4, l5, l6, l7, loadfile, menu11, menu12, menu13, menu14;
    /**
     * Compared by reference with clicked, so creating a new Command for a field makes the old
     * object stop matching; only the object held at the moment of comparison counts.
     */
    public static Command clicked, back, back2, backmenu, exit, enter, next;
    public static String textfont23, wer[], aboutstr;

    public void paint(Graphics G) {
        G.drawImage(I, 0, 0, Graphics.TOP | Graphics.LEFT);
    }

    /**
     * Any exception raised anywhere under R, including deep inside a menu screen, ends the thread
     * without any report.
     */
    public void run() {
        try {
            R();
        } catch (Exception e) {
        }
    }

    public void keyPressed(int keyCode) {
        KC = keyCode;
        KP = keyCode;
    }

    public void keyReleased(int keyCode) {
        KP = 0;
    }

    /**
     * Shows the canvas and records it in FW.CD so that later addCommand calls attach to it, then
     * stores the centre of I; a 240 by 320 image gives (120, 160), the anchor used to centre
     * images and text.
     */
    public static void centre() throws Exception {
        Display.getDisplay(FW.fw).setCurrent(T);
        FW.CD = T;
        centrx = M.I.getWidth() / 2;
        centry = M.I.getHeight() / 2;
        // Plots a single pixel at the centre in whatever colour G currently has.
        M.G.fillRect(centrx, centry, 1, 1);
    }

    /**
     * Swaps in a fresh empty Form as FW.F with the shared listener, then returns to the canvas and
     * paints a white screen with a loading message whose x is centrx minus half its pixel width.
     */
    public static void loadscrin() throws Exception {
        M.centre();
        FW.F = new Form(new String());
        FW.F.setCommandListener(FW.fw);
        Display.getDisplay(FW.fw).setCurrent(FW.F);
        FW.CD = FW.F;
        Display.getDisplay(FW.fw).setCurrent(T);
        FW.CD = T;
        M.G.setColor(255, 255, 255);
        M.G.fillRect(0, 0, M.I.getWidth(), M.I.getHeight());
        M.G.setColor(0, 0, 0);
        M.G.drawString("Идет загрузка", M.centrx - M.G.getFont().stringWidth("Идет загрузка") / 2, M.I.getHeight() / 2, Graphics.TOP | Graphics.LEFT);
    }

    public static void rendr() throws Exception {
    }

    /**
     * Creates a new back command on every call and attaches it to whatever FW.CD currently is, so
     * the caller must already have set FW.CD to the screen that should carry it; repaint plus
     * serviceRepaints makes the paint finish before returning.
     */
    public static void addcom() throws Exception {
        back = new Command("Назад", Command.SCREEN, 1);
        FW.CD.addCommand(back);
        T.repaint();
        T.serviceRepaints();
    }

    /**
     * Gives a list screen its main-menu and select commands; both are new objects, so list loops
     * must compare against these fields only after this call.
     */
    public static void addcommenu2() throws Exception {
        backmenu = new Command("Гл.Меню", Command.SCREEN, 1);
        FW.CD.addCommand(backmenu);
        enter = new Command("Выбор", Command.SCREEN, 1);
        FW.CD.addCommand(enter);
        T.repaint();
        T.serviceRepaints();
    }

    /**
     * Replaces FW.F with a new empty Form, makes it the current screen, then removes back from
     * that Form.
     */
    public static void remcom() throws Exception {
        FW.F = new Form(new String());
        FW.F.setCommandListener(FW.fw);
        Display.getDisplay(FW.fw).setCurrent(FW.F);
        FW.CD = FW.F;
        FW.CD.removeCommand(back);
        T.repaint();
        T.serviceRepaints();
    }

    /**
     * Clears to white, centres, shows the exit image for two seconds and then calls
     * destroyApp(true) on FW.fw.
     */
    public static void exit1() throws Exception {
        M.G.setColor(255, 255, 255);
        M.G.fillRect(0, 0, M.I.getWidth(), M.I.getHeight());
        M.centre();
        M.G.drawImage(Image.createImage("/Coder77.png"), M.centrx - Image.createImage("/Coder77.png").getWidth() / 2, M.centry - Image.createImage("/Coder77.png").getHeight() / 2, Graphics.TOP | Graphics.LEFT);
        M.T.repaint();
        M.T.serviceRepaints();
        Thread.sleep(2000);
        FW.fw.destroyApp(true);
        Thread.currentThread().join();
        Thread.sleep(1000);
    }

    public static void addcommenu1() throws Exception {
        enter = new Command("Выбор", Command.SCREEN, 1);
        FW.CD.addCommand(enter);
        exit = new Command("Выход", Command.EXIT, 1);
        FW.CD.addCommand(exit);
        T.repaint();
        T.serviceRepaints();
    }

    /**
     * Rebuilds the string only if it contains one of the two marker chars 65488 or 65489;
     * otherwise it is returned as is. Each marker and the char after it collapse into one char
     * equal to that second char minus 64384 or 64320, so the pair (65488, 65500) becomes 65500 -
     * 64384 = 1116; all other chars are copied unchanged.
     */
    public static String strtoutf8(String str) throws Exception {
        int i;
        String s = new String();
        if ((str.indexOf("" + (char) 65488) != -1) | (str.indexOf("" + (char) 65489) != -1)) {
            // i runs one past the char being examined, and the extra i++ after a marker skips the
            // second char of the pair it consumed.
            for (i = 1; str.length() >= i; i++) {
                if (S.gc(str, i - 1) == 65488) {
                    s = s + (char) (S.gc(str, i) - 64384);
                    i++;
                } else if (S.gc(str, i - 1) == 65489) {
                    s = s + (char) (S.gc(str, i) - 64320);
                    i++;
                } else {
                    s = s + (char) S.gc(str, i - 1);
                }
            }
            return s;
        }
        return str;
    }

    /**
     * Redraws the Lib_text text on white about every 30 ms until back arrives. The held key is
     * mapped to a game action: up and down call mode_up and mode_down, left and right call page_up
     * and page_down, so holding a key repeats the move on each pass.
     */
    public static void movtext() throws Exception {
        do {
            M.G.setColor(255, 255, 255);
            M.G.fillRect(0, 0, M.I.getWidth(), M.I.getHeight());
            M.G.setColor(0, 0, 0);
            Lib_text.draw_mult_str();
            M.T.repaint();
            M.T.serviceRepaints();
            Thread.sleep(30);
            // Consuming FW.LC here leaves the back that ends this loop in clicked, where the
            // caller can test it.
            clicked = FW.LC;
            FW.LC = null;
            int key = KP, action = 0;
            if (key != 0) {
                action = M.T.getGameAction(key);
            }
            if (action == M.UP) {
                Lib_text.mode_up();
            }
            if (action == M.DOWN) {
                Lib_text.mode_down();
            }
            if (action == M.LEFT) {
                Lib_text.page_up();
            }
            if (action == M.RIGHT) {
                Lib_text.page_down();
            }
        } while ((clicked == back ? -1 : 0) == 0);
    }

    /**
     * Works only while loadfile is 0 and then sets it to -1, so repeated calls from a reading loop
     * do not reload; the list methods reset loadfile at the top of each pass. Lines of name +
     * ".txt" up to "###" are converted and joined with no separator, given to Lib_text at full
     * screen size, and then back is added and movtext scrolls the text.
     */
    public static void loadres(String name) throws Exception { // загрузка ресурса
        String str;
        String s = "";
        // True only when loadfile is 0; throughout this class -1 and 0 stand for true and false,
        // and | combines such values.
        if ((loadfile != 0 ? 0 : -1) != 0) {
            loadscrin();
            G.drawString(name, 0, 0, Graphics.TOP | Graphics.LEFT);
            InputStream inputStream = S.r(name + ".txt");
            while (true) {
                str = S.nl(inputStream);
                // A "###" line ends the text, and lines after it are not read.
                if ((str.compareTo("###") == 0 ? -1 : 0) == 0) {
                    s = s + strtoutf8(str);
                } else {
                    break;
                }
            }
            S.r(inputStream);
            Lib_text.set_text_par(0, 0, M.I.getWidth(), M.I.getHeight(), Graphics.TOP | Graphics.LEFT, 0, 0, 0, s);
            Lib_text.draw_mult_str();
            M.T.repaint();
            M.T.serviceRepaints();
            loadfile = -1;
            M.addcom();
            M.movtext();
        }
    }

    /**
     * Lists the blue-screen topics from /ListWinBE.txt, keeping each name at the same index in
     * wber as in the list, so a selected index maps straight to its file under /bswin/. Each outer
     * pass rebuilds the list, waits for a command or key, shows the chosen text, then returns to
     * the list.
     */
    public static void infwin() throws Exception {
        String bb;
        int c, i;
        c = 0;
        i = 0;
        do {// (1)
            loadfile = 0;
            FW.L = new List("Синий экран", Choice.IMPLICIT);
            Display.getDisplay(FW.fw).setCurrent(FW.L);
            FW.CD = FW.L;
            FW.L.setCommandListener(FW.fw);
            InputStream inputStream = S.r("/ListWinBE.txt");
            i = 1;
            do { // (2)
                bb = S.nl(inputStream);
                if ((bb.compareTo("###") == 0 ? -1 : 0) == 0) {
                    kk = FW.L.append(bb, null);
                    // i is 1-based here, so the k-th line goes to wber[k-1], the same index that
                    // append returned.
                    wber[i - 1] = bb;
                    i++;
                } else {
                    break; // выход из (2)
                }
                c = 0;
            } while (c == 0);// (2)
            kk = 0;
            S.r(inputStream);
            M.addcommenu2();
            // Waits for backmenu, enter, or a held star or pound key; pound leaves this wait but
            // matches neither branch below, so it only leads to the list being rebuilt.
            do {// (3)
                T.repaint();
                T.serviceRepaints();
                clicked = FW.LC;
                FW.LC = null;
                Thread.sleep(30);
            } while (((clicked == backmenu ? -1 : 0) == 0)
                    && (((clicked == enter ? -1 : 0) | (KP == Canvas.KEY_STAR ? -1 : 0) | (KP == Canvas.KEY_POUND ? -1 : 0)) == 0));
            // Choosing the main menu ends this whole screen.
            if ((clicked == backmenu ? -1 : 0) != 0) {
                break;
            }
            if (((clicked == enter ? -1 : 0) | ((KP == Canvas.KEY_STAR ? -1 : 0))) != 0) {
                // Repeats until back has been seen in clicked; a negative selected index, meaning
                // nothing is selected, skips loading.
                do {// (4)
                    clicked = FW.LC;
                    FW.LC = null;
                    if ((FW.L.getSelectedIndex() <= -1 ? 0 : -1) != 0) {
                        bb = wber[FW.L.getSelectedIndex()];
                        loadres("/bswin/" + bb);
                        M.movtext();
                    }
                } while ((clicked == back ? -1 : 0) == 0);
                // Takes back off the current screen, which loadscrin made the canvas, before the
                // list is rebuilt.
                FW.CD.removeCommand(back);
            }
            // Also leaves when the selected index equals backmenu2, which R sets to 0.
            if ((FW.L.getSelectedIndex() == backmenu2 ? -1 : 0) != 0 || (clicked == backmenu ? -1 : 0) != 0) {
                break;
            }
            T.repaint();
            T.serviceRepaints();
            // Shows FW.F between passes, until the list is created again at the top of the loop.
            Display.getDisplay(FW.fw).setCurrent(FW.F);
            FW.CD = FW.F;
            Thread.sleep(50);
            c = 0 | ((clicked == backmenu ? -1 : 0));
        } while (c == 0);// (1)
        // remcom and the steps after it leave an empty Form as the current screen and FW.CD, for
        // the main menu loop to replace.
        M.remcom();
        // начало процедуры Выход из режима чтения
        FW.F = new Form(new String());
        FW.F.setCommandListener(FW.fw);
        Display.getDisplay(FW.fw).setCurrent(FW.F);
        FW.CD = FW.F;
        Display.getDisplay(FW.fw).setCurrent(FW.F);
        FW.CD = FW.F;
    }

    /**
     * Follows the same flow as infwin, but the list shows seven fixed labels, while the file names
     * come from /ListLinuxE.txt into le, paired by position: the k-th file line is loaded for the
     * k-th appended label. The labels are appended in the order l1, l2, l3, l6, l4, l5, l7, so l6
     * sits at index 3.
     */
    public static void inflinux() throws Exception {
        String bb;
        int c, i;
        c = 0;
        i = 0;
        do {// (1)
            loadfile = 0;
            FW.L = new List("Linux", Choice.IMPLICIT);
            Display.getDisplay(FW.fw).setCurrent(FW.L);
            FW.CD = FW.L;
            FW.L.setCommandListener(FW.fw);
            InputStream inputStream = S.r("/ListLinuxE.txt");
            i = 1;
            do { // (2)
                bb = S.nl(inputStream);
                if ((bb.compareTo("###") == 0 ? -1 : 0) == 0) {
                    // These lines fill le but are never shown; only their order matters.
                    le[i - 1] = bb;
                    i++;
                } else {
                    break; // выход из (2)
                }
                c = 0;
            } while (c == 0);// (2)
            c = 0;
            S.r(inputStream);
            l1 = FW.L.append("Введение", null);
            l2 = FW.L.append("kernel:PANIC", null);
            l3 = FW.L.append("kernel:WARNING", null);
            l6 = FW.L.append("Linux/KernelERROR Fp SetupPANIC Cmn", null);
            l4 = FW.L.append("Сообщения драйвера", null);
            l5 = FW.L.append("Сообщения страничного обмена", null);
            l7 = FW.L.append("Сообщения системного обслуживания", null);
            M.addcommenu2();
            do {// (3)
                T.repaint();
                T.serviceRepaints();
                clicked = FW.LC;
                FW.LC = null;
                Thread.sleep(30);
            } while (((clicked == backmenu ? -1 : 0) == 0)
                    && (((clicked == enter ? -1 : 0) | (KP == Canvas.KEY_STAR ? -1 : 0) | (KP == Canvas.KEY_POUND ? -1 : 0)) == 0));
            if ((clicked == backmenu ? -1 : 0) != 0) {
                break;
            }
            if (((clicked == enter ? -1 : 0) | ((KP == Canvas.KEY_STAR ? -1 : 0))) != 0) {
                do {// (4)
                    clicked = FW.LC;
                    FW.LC = null;
                    if ((FW.L.getSelectedIndex() <= -1 ? 0 : -1) != 0) {
                        // The index into le, not the label text, picks the file under /linux/.
                        bb = le[FW.L.getSelectedIndex()];
                        loadres("/linux/" + bb);
                    }
                    M.movtext();
                } while ((clicked == back ? -1 : 0) == 0);
                FW.CD.removeCommand(back);
            }
            if ((FW.L.getSelectedIndex() == backmenu2 ? -1 : 0) != 0 || (clicked == backmenu ? -1 : 0) != 0) {
                break;
            }
            T.repaint();
            T.serviceRepaints();
            Display.getDisplay(FW.fw).setCurrent(FW.F);
            FW.CD = FW.F;
            Thread.sleep(50);
            c = 0 | ((clicked == backmenu ? -1 : 0));
        } while (c == 0);// (1)
        M.remcom();
        // начало процедуры Выход из режима чтения
        FW.F = new Form(new String());
        FW.F.setCommandListener(FW.fw);
        Display.getDisplay(FW.fw).setCurrent(FW.F);
        FW.CD = FW.F;
        Display.getDisplay(FW.fw).setCurrent(FW.F);
        FW.CD = FW.F;
    }

    /**
     * Follows the same flow as infwin for /ListWinError.txt and files under /winer/, except that a
     * line reading "Introduction" is shown with a localized label while wer keeps the original
     * name, so the file path still uses "Introduction".
     */
    public static void cerwin() throws Exception {
        String bb;
        int c, i;
        c = 0;
        i = 0;
        do {// (1)
            loadfile = 0;
            FW.L = new List("Коды ошибок Windows", Choice.IMPLICIT);
            Display.getDisplay(FW.fw).setCurrent(FW.L);
            FW.CD = FW.L;
            FW.L.setCommandListener(FW.fw);
            InputStream inputStream = S.r("/ListWinError.txt");
            i = 1;
            do { // (2)
                bb = S.nl(inputStream);
                if ((bb.compareTo("###") == 0 ? -1 : 0) == 0) {
                    // A compareTo result of 0 yields -1, the true value, so this branch is the
                    // Introduction line.
                    if ((bb.compareTo("Introduction") != 0 ? 0 : -1) != 0) {
                        kk = FW.L.append("Введение", null);
                    } else {
                        kk = FW.L.append(bb, null);
                    }
                    wer[i - 1] = bb;
                    i++;
                } else {
                    break; // выход из (2)
                }
                c = 0;
            } while (c == 0);// (2)
            kk = 0;
            S.r(inputStream);
            M.addcommenu2();
            do {// (3)
                T.repaint();
                T.serviceRepaints();
                clicked = FW.LC;
                FW.LC = null;
                Thread.sleep(30);
            } while (((clicked == backmenu ? -1 : 0) == 0)
                    && (((clicked == enter ? -1 : 0) | (KP == Canvas.KEY_STAR ? -1 : 0) | (KP == Canvas.KEY_POUND ? -1 : 0)) == 0));
            if ((clicked == backmenu ? -1 : 0) != 0) {
                break;
            }
            if (((clicked == enter ? -1 : 0) | ((KP == Canvas.KEY_STAR ? -1 : 0))) != 0) {
                do {// (4)
                    clicked = FW.LC;
                    FW.LC = null;
                    if ((FW.L.getSelectedIndex() <= -1 ? 0 : -1) != 0) {
                        bb = wer[FW.L.getSelectedIndex()];
                        loadres("/winer/" + bb);
                    }
                    M.movtext();
                } while ((clicked == back ? -1 : 0) == 0);
                FW.CD.removeCommand(back);
            }
            if ((FW.L.getSelectedIndex() == backmenu2 ? -1 : 0) != 0 || (clicked == backmenu ? -1 : 0) != 0) {
                break;
            }
            T.repaint();
            T.serviceRepaints();
            Display.getDisplay(FW.fw).setCurrent(FW.F);
            FW.CD = FW.F;
            Thread.sleep(50);
            c = 0 | ((clicked == backmenu ? -1 : 0));
        } while (c == 0);// (1)
        M.remcom();
        // начало процедуры Выход из режима чтения
        FW.F = new Form(new String());
        FW.F.setCommandListener(FW.fw);
        Display.getDisplay(FW.fw).setCurrent(FW.F);
        FW.CD = FW.F;
        Display.getDisplay(FW.fw).setCurrent(FW.F);
        FW.CD = FW.F;
    }

    /**
     * Prepares the shared state, shows a splash, then runs the main menu until its exit entry is
     * chosen.
     */
    public static void R() throws Exception {
        String aa;
        int sel = 0; // выбор в главном меню: разделы подменяют FW.L своими списками
        M.RNG = new Random();
        M.IC = new int[25];
        M.KC = 0;
        M.KP = 0;
        // The name arrays get 100, 10 and 10 slots; list methods write line k to slot k-1, so a
        // list file's line count must fit its array.
        M.wber = new String[100];
        M.IC[0] = 0;
        // Fills every slot with an empty string; the loop goes on while length-1 >= IC[0], so for
        // 10 slots it writes indices 0 to 9 and stops when IC[0] reaches 10.
        do {
            M.wber[M.IC[0]] = new String();
            M.IC[0]++;
        } while ((M.wber.length - 1 >= M.IC[0] ? 0 : -1) == 0);
        M.wer = new String[10];
        M.IC[0] = 0;
        do {
            M.wer[M.IC[0]] = new String();
            M.IC[0]++;
        } while ((M.wer.length - 1 >= M.IC[0] ? 0 : -1) == 0);
        M.le = new String[10];
        M.IC[0] = 0;
        do {
            M.le[M.IC[0]] = new String();
            M.IC[0]++;
        } while ((M.le.length - 1 >= M.IC[0] ? 0 : -1) == 0);
        M.backmenu2 = 0;
        M.centrx = 0;
        M.centry = 0;
        M.kk = 0;
        M.l1 = 0;
        M.l2 = 0;
        M.l3 = 0;
        M.l4 = 0;
        M.l5 = 0;
        M.l6 = 0;
        M.l7 = 0;
        M.menu11 = 0;
        M.menu12 = 0;
        M.menu13 = 0;
        M.menu14 = 0;
        M.about = 0;
        M.exitmenu1 = 0;
        M.loadfile = 0;
        // Placeholder commands with empty labels, never added to a screen; each is a distinct
        // object, so clicked starts out matching none of them.
        M.enter = new Command(new String(), Command.SCREEN, 1);
        M.next = new Command(new String(), Command.SCREEN, 1);
        M.clicked = new Command(new String(), Command.SCREEN, 1);
        M.back = new Command(new String(), Command.SCREEN, 1);
        M.back2 = new Command(new String(), Command.SCREEN, 1);
        M.backmenu = new Command(new String(), Command.SCREEN, 1);
        M.exit = new Command(new String(), Command.SCREEN, 1);
        M.textfont23 = new String();
        M.aboutstr = new String();
        M.iii = 0;
        // Lib_text is set up before any text screen uses it.
        Lib_text.init();
        M.centre();
        // The splash image is centred on (centrx, centry), and after half a second a caption is
        // drawn 10 pixels below the image's bottom edge.
        M.G.drawImage(Image.createImage("/brain.png"), M.centrx - Image.createImage("/brain.png").getWidth() / 2, M.centry - Image.createImage("/brain.png").getHeight() / 2, Graphics.TOP | Graphics.LEFT);
        M.T.repaint();
        M.T.serviceRepaints();
        Thread.sleep(500);
        M.G.drawString("Coder77", M.centrx - M.G.getFont().stringWidth("Coder77") / 2, 10 + (Image.createImage("/brain.png").getHeight()) + M.centry - Image.createImage("/brain.png").getHeight() / 2, Graphics.TOP | Graphics.LEFT);
        loadfile = 0;
        M.T.repaint();
        M.T.serviceRepaints();
        Thread.sleep(1000);
        // The six entries get indices in append order, so menu11 is 0, menu13 1, menu12 2, menu14
        // 3, about 4 and exitmenu1 5.
        do {// (1)
            loadfile = 0;
            FW.L = new List("Гл.Меню", Choice.IMPLICIT);
            Display.getDisplay(FW.fw).setCurrent(FW.L);
            FW.CD = FW.L;
            FW.L.setCommandListener(FW.fw);
            menu11 = FW.L.append("Синий экран Windows", null);
            menu13 = FW.L.append("Коды стандартных ошибок Windows", null);
            menu12 = FW.L.append("Linux", null);
            menu14 = FW.L.append("not Windows", null);

            about = FW.L.append("О программе", null);
            exitmenu1 = FW.L.append("Выход", null);
            M.addcommenu1();
            // Polls for enter or a held star or pound key; the exit command leaves at once through
            // exit1.
            do {// (2)
                T.repaint();
                T.serviceRepaints();
                clicked = FW.LC;
                FW.LC = null;
                Thread.sleep(30);
                if ((clicked == exit ? -1 : 0) != 0) {
                    M.exit1();
                }
            } while (((clicked == enter ? -1 : 0) | (KP == Canvas.KEY_STAR ? -1 : 0) | (KP == Canvas.KEY_POUND ? -1 : 0)) == 0);
            // Each section runs to completion before the menu is rebuilt on the next pass.
            sel = FW.L.getSelectedIndex();
            if ((sel == menu11 ? -1 : 0) != 0) {
                infwin();
            }
            if ((sel == menu12 ? -1 : 0) != 0) {
                inflinux();
            }
            if ((sel == menu13 ? -1 : 0) != 0) {
                cerwin();
            }
            // Placeholder screen: redraws a fixed centred word every 50 ms until its own back2
            // command is clicked.
            if ((sel == menu14 ? -1 : 0) != 0) {
                Display.getDisplay(FW.fw).setCurrent(T);
                FW.CD = T;
                G.setColor(255, 255, 255);
                G.fillRect(0, 0, I.getWidth(), I.getHeight());
                G.setColor(0, 0, 0);
                back2 = new Command("Назад", Command.SCREEN, 1);
                FW.CD.addCommand(back2);
                do {
                    clicked = FW.LC;
                    FW.LC = null;
                    G.drawString("Пусто", centrx - G.getFont().stringWidth("Пусто") / 2, 40, Graphics.TOP | Graphics.LEFT);
                    T.repaint();
                    T.serviceRepaints();
                    Thread.sleep(50);
                } while ((clicked == back2 ? -1 : 0) == 0);
                FW.CD.removeCommand(back2);
            }
            // About screen: the text is rebuilt and rewrapped by Lib_text on every 50 ms pass
            // until back is clicked.
            if ((sel == about ? -1 : 0) != 0) {
                G.setColor(255, 255, 255);
                G.fillRect(0, 0, I.getWidth(), I.getHeight());
                G.setColor(0, 0, 0);
                Display.getDisplay(FW.fw).setCurrent(T);
                FW.CD = T;
                M.addcom();
                do {
                    clicked = FW.LC;
                    FW.LC = null;
                    int w = I.getWidth(), h = I.getHeight();
                    aa = "Автор идеи и разработчик: Coder77.";
                    aa += " Материал взят:";
                    aa += " Синий экран Windows - oszone.net.";
                    aa += " Коды стандартных ошибок Windows - mistakes.ru.";
                    aa += " Linux - linuxnotes.example.";
                    Lib_text.set_text_par(0, 0, w, h, Graphics.TOP | Graphics.LEFT, 0, 0, 0, aa);
                    Lib_text.draw_mult_str();
                    T.repaint();
                    T.serviceRepaints();
                    Thread.sleep(50);
                } while ((clicked == back ? -1 : 0) == 0);
                FW.CD.removeCommand(back);
            }
            // The loop condition below also ends on this entry, after exit1 has already run.
            if ((sel == exitmenu1 ? -1 : 0) != 0) {
                M.exit1();
            }
            T.repaint();
            T.serviceRepaints();
            Display.getDisplay(FW.fw).setCurrent(FW.F);
            FW.CD = FW.F;
        } while ((sel == exitmenu1 ? -1 : 0) == 0);//(1)
        M.exit1();
        FW.fw.destroyApp(true);
    }
}

/*
 * Runs the MIDlet in MicroEmulator's headless host and drives it like a user: helpers select list
 * entries, press soft keys through the host and hold keys, then poll the statics of FW, M and
 * Lib_text until the expected screen appears. Every test starts and ends in the main menu, so the
 * fixed name order matters. press waits until FW.LC is cleared, which keeps each step from racing
 * the thread of M.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.util.concurrent.Callable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.List;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

// The MIDlet runs once in this JVM, as the phone runs it; the tests drive it in order, exit last.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MTest {

    @BeforeClass
    public static void start() throws Exception {
        // The tests read the statics of FW, M and Lib_text directly, so they rely on the MIDlet
        // running on these same classes.
        Headless.main(new String[] {"--usesystemclassloader", "FW"});
        waitFor(MTest::inMenu);
    }

    static void until(Callable<Boolean> c) throws Exception {
        // Polls up to 200 times every 20 ms, about 4 seconds, then asserts once more so a timeout
        // fails the test.
        for (int i = 0; i < 200 && !c.call(); i++) {
            Thread.sleep(20);
        }
        assertTrue(c.call());
    }

    static void waitFor(Callable<Boolean> c) throws Exception {
        until(c);
        Thread.sleep(200); // M adds its commands right after it shows the screen
    }

    static Displayable current() {
        return Display.getDisplay(FW.fw).getCurrent();
    }

    static boolean inMenu() {
        return shows("Гл.Меню");
    }

    static boolean shows(String list) {
        // Compares by identity with FW.L, so a list only counts once it is stored there; FW.L is
        // null before that.
        return FW.L != null && current() == FW.L && FW.L.getTitle().equals(list);
    }

    static DisplayAccess host() {
        return MIDletBridge.getMIDletAccess(FW.fw).getDisplayAccess();
    }

    static boolean onScreen(Command c) { // a soft key of the current screen
        boolean shown = false;
        for (Object ui : host().getCurrentUI().getCommandsUI()) {
            // Commands are matched by identity, not by label.
            shown |= ((CommandUI) ui).getCommand() == c;
        }
        return shown;
    }

    static void press(Command c) throws Exception { // as the phone runs a soft key
        assertTrue(c.getLabel() + " is on the screen", onScreen(c));
        // The test relies on this ending with FW.LC set; once M clears it, the command has been
        // taken.
        host().commandAction(c, current());
        waitFor(() -> FW.LC == null);
    }

    static void choose(int i) throws Exception {
        FW.L.setSelectedIndex(i, true);
        press(M.enter);
    }

    static String read(int i) throws Exception { // opens entry i of a section in the viewer
        choose(i);
        // The viewer counts as loaded once M.T is shown and M.loadfile is nonzero; lines are
        // joined with spaces, so checks look only at short prefixes and fragments.
        waitFor(() -> current() == M.T && M.loadfile != 0);
        String s = "";
        for (int j = 0; j < Lib_text.lines.size(); j++) {
            s += Lib_text.lines.elementAt(j) + " ";
        }
        return s;
    }

    static void hold(int action, Callable<Boolean> c) throws Exception {
        // The key stays down until the condition holds, so scrolling must happen while it is held.
        int key = M.T.getKeyCode(action);
        host().keyPressed(key);
        until(c);
        host().keyReleased(key);
    }

    static void leave(String list) throws Exception { // M runs the viewer twice, then shows the list anew
        press(M.back);
        press(M.back);
        waitFor(() -> shows(list));
        press(M.backmenu);
        waitFor(MTest::inMenu);
    }

    @Test
    public void t1Start() throws Exception {
        List l = FW.L;
        assertEquals(6, l.size());
        assertEquals("Синий экран Windows", l.getString(0));
        assertEquals("Выход", l.getString(5));
        assertTrue(onScreen(M.enter) && M.enter.getLabel().equals("Выбор"));
        assertTrue(onScreen(M.exit) && M.exit.getLabel().equals("Выход"));
        M t = M.T;
        // Resuming makes FW.startApp return early because fw is already set, so the same M and
        // list must remain.
        MIDletBridge.getMIDletAccess(FW.fw).pauseApp(); // a call comes in, then the phone resumes
        MIDletBridge.getMIDletAccess(FW.fw).startApp();
        Thread.sleep(300);
        assertTrue(M.T == t && FW.L == l && inMenu());
    }

    @Test
    public void t2NotWindows() throws Exception {
        choose(M.menu14);
        waitFor(() -> current() == M.T && M.back2.getLabel().equals("Назад"));
        int[] row = new int[M.I.getWidth() * 12];
        // Copies 12 rows from y = 40 of the off-screen image; a pixel whose RGB is 0, such as
        // 0xFF000000, counts as black ink.
        M.I.getRGB(row, 0, M.I.getWidth(), 0, 40, M.I.getWidth(), 12);
        boolean ink = false;
        for (int p : row) {
            ink |= (p & 0xffffff) == 0;
        }
        assertTrue("Пусто is drawn", ink);
        press(M.back2);
        waitFor(MTest::inMenu);
    }

    @Test
    public void t3About() throws Exception {
        choose(M.about);
        waitFor(() -> current() == M.T && Lib_text.lines.size() > 1);
        assertTrue(((String) Lib_text.lines.elementAt(0)).startsWith("Автор идеи"));
        press(M.back);
        waitFor(MTest::inMenu);
    }

    @Test
    public void t4BlueScreen() throws Exception {
        choose(M.menu11);
        waitFor(() -> shows("Синий экран"));
        assertEquals(3, FW.L.size());
        assertEquals("0x00000050_PAGE_FAULT_IN_NONPAGED_AREA", FW.L.getString(1));
        String t = read(1);
        assertTrue(t, t.startsWith("Код 0x00000050") && t.contains("говорит о том, что система запросила данные"));
        // Scrolling down must move top off 0, and holding LEFT must bring it back to the first
        // line.
        hold(Canvas.DOWN, () -> Lib_text.top > 0);
        hold(Canvas.LEFT, () -> Lib_text.top == 0);
        leave("Синий экран");
    }

    @Test
    public void t5ErrorCodes() throws Exception {
        choose(M.menu13);
        waitFor(() -> shows("Коды ошибок Windows"));
        assertEquals("Введение", FW.L.getString(0));
        assertEquals("ERROR_ACCESS_DENIED", FW.L.getString(3));
        assertTrue(read(3).startsWith("Код 5, ERROR_ACCESS_DENIED: отказано в доступе."));
        leave("Коды ошибок Windows");
    }

    @Test
    public void t6Linux() throws Exception {
        choose(M.menu12);
        waitFor(() -> shows("Linux"));
        assertEquals(7, FW.L.size());
        assertEquals("kernel:WARNING", FW.L.getString(M.l3));
        assertTrue(read(M.l3).startsWith("kernel:WARNING - предупреждение ядра"));
        leave("Linux");
    }

    @Test
    public void t7MainMenuFromSectionWithSecondEntrySelected() throws Exception {
        choose(M.menu11);
        waitFor(() -> shows("Синий экран"));
        // Selecting entry 1 without pressing select checks that backmenu still returns to the main
        // menu.
        FW.L.setSelectedIndex(1, true);
        press(M.backmenu);
        waitFor(MTest::inMenu);
    }

    @Test
    public void t8DecodesUtf8Lines() throws Exception {
        // The text 0x0A is four literal characters, not a newline byte; the second nl call returns
        // ### ended by the end of the stream.
        ByteArrayInputStream in = new ByteArrayInputStream("Привет, ёж 0x0A\n###".getBytes("UTF-8"));
        assertEquals("Привет, ёж 0x0A", M.strtoutf8(S.nl(in)));
        assertEquals("###", S.nl(in));
    }

    @Test
    public void t8ViewerWrapsAndStopsAtBounds() throws Exception {
        Font f = Font.getDefaultFont();
        // w fits exactly two words and h two lines, so a page is 2: seven words give three lines
        // of two and one line of one, then the long word fills the rest in cut pieces.
        int w = f.stringWidth("слово слово");
        Lib_text.set_text_par(0, 0, w, 2 * f.getHeight(), 0, 0, 0, 0, "слово слово слово слово слово слово слово ааааааааааааааааааааааааааааа");
        assertEquals("слово слово", Lib_text.lines.elementAt(0));
        assertEquals("слово", Lib_text.lines.elementAt(3));
        String cut = "";
        for (int i = 0; i < Lib_text.lines.size(); i++) {
            assertTrue(f.stringWidth((String) Lib_text.lines.elementAt(i)) <= w);
            cut += i > 3 ? Lib_text.lines.elementAt(i) : "";
        }
        assertEquals("ааааааааааааааааааааааааааааа", cut); // a word wider than w is cut, not lost
        // last() is the size minus a page of 2.
        int last = Lib_text.lines.size() - 2;
        assertTrue(last > 3);
        // mode_up at top 0 stays at 0, and page_down moves by 2.
        Lib_text.mode_up();
        assertEquals(0, Lib_text.top);
        Lib_text.page_down();
        assertEquals(2, Lib_text.top);
        // Twenty more moves down are clamped at last(), and page_up then goes back 2.
        for (int i = 0; i < 10; i++) {
            Lib_text.page_down();
            Lib_text.mode_down();
        }
        assertEquals(last, Lib_text.top);
        Lib_text.page_up();
        assertEquals(last - 2, Lib_text.top);
    }

    @Test
    public void t9Exit() throws Exception {
        // Done when the host no longer reports this MIDlet as current.
        choose(M.exitmenu1);
        waitFor(() -> MIDletBridge.getCurrentMIDlet() != FW.fw);
    }
}

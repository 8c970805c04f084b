import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

/**
 * Each soft key only stores its command here; the thread started in startApp acts on it.
 */
public class FW extends MIDlet implements CommandListener {

    public static FW fw;
    public static Displayable CD; // текущий экран
    public static Form F;
    public static List L;
    public static Command LC; // последняя нажатая команда, M читает и сбрасывает

    public void startApp() {
        if (fw == this) { // возврат из паузы: поток M уже идет
            return;
        }
        fw = this;
        M.T = new M();
        M.T.setCommandListener(this); // "Назад" на экране текста приходит сюда
        // All drawing goes to this off-screen buffer, sized once from the canvas when the app
        // starts.
        M.I = Image.createImage(M.T.getWidth(), M.T.getHeight());
        M.G = M.I.getGraphics();
        new Thread(M.T).start();
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
        notifyDestroyed();
    }

    public void commandAction(Command c, Displayable d) {
        // Called on the UI thread. A second press before M clears LC overwrites the first.
        LC = c;
    }
}

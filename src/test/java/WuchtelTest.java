/*
 * Launches the real wuchtel MIDlet and drives it through MicroEmulator's access objects, as the
 * platform would. The MIDlet and its access handle are fetched once and shared by every test, so
 * each test sees the state the earlier ones left. The tests check the moving canvas on start, that
 * pause and resume keep a single game loop, and that the exit command shuts the MIDlet and its
 * thread down.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Command;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.DisplayAccess;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/** Starts wuchtel in MicroEmulator's headless host; the tests run in order, Exit last. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class WuchtelTest
{
    static wuchtel midlet;
    static MIDletAccess access;

    @BeforeClass
    public static void startHost ()
    {
        // The last argument names the MIDlet class the host starts.
        Headless.main (new String[] {"--usesystemclassloader", "wuchtel"});
        midlet = (wuchtel) MIDletBridge.getCurrentMIDlet ();
        access = MIDletBridge.getMIDletAccess (midlet);
    }

    @Test
    public void test1StartShowsTheMovingSprite () throws Exception
    {
        HelloCanvas canvas = midlet.myCanvas;
        DaSprite s = canvas.mySprite;
        // Position and frame are read before waiting so a change can be detected.
        int x = s.pos_x, frame = s.i_frame;
        // the display shows the canvas through its event queue
        for (int i = 0; i < 200 && (s.pos_x == x || access.getDisplayAccess ().getCurrent () != canvas); i++)
            Thread.sleep (10);
        // The poll gives up after 200 tries of 10 ms, about 2 seconds. These asserts then show
        // which condition never came true.
        assertSame (canvas, access.getDisplayAccess ().getCurrent ());
        assertTrue (canvas.myLoaded);
        assertNotEquals (x, s.pos_x);
        assertNotEquals (frame, s.i_frame);
    }

    @Test
    public void test2ResumeKeepsOneGameLoop () throws Exception
    {
        GameThread before = midlet.myGameThread;
        // Pausing then starting again is how the host resumes a MIDlet. The game thread object
        // must be the same afterwards.
        access.pauseApp ();
        access.startApp ();
        assertSame (before, midlet.myGameThread);
        int loops = 0;
        // getAllStackTraces lists only live threads, so a count of 1 means resuming added no
        // second loop.
        for (Thread t : Thread.getAllStackTraces ().keySet ())
            if (t instanceof GameThread)
                loops++;
        assertEquals (1, loops);
        assertTrue (before.isAlive ());
    }

    @Test
    public void test3ExitEndsTheMidlet () throws Exception
    {
        DisplayAccess display = access.getDisplayAccess ();
        // Takes the first command on the current screen as Exit.
        Command exit = ((CommandUI) display.getCurrentUI ().getCommandsUI ().elementAt (0)).getCommand ();
        // Dispatches the command just as a user selection would.
        display.commandAction (exit, display.getCurrent ());
        assertNotSame (midlet, MIDletBridge.getCurrentMIDlet ());
        // Waits up to one second for the game loop to end before checking it stopped.
        midlet.myGameThread.join (1000);
        assertFalse (midlet.myGameThread.isAlive ());
    }
}

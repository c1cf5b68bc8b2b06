import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

/**
 * the game runner
 */
public class wuchtel extends MIDlet implements CommandListener
{
    /**
     * constructs the wuchtel MIDlet
     */
    public wuchtel ()
    {
      
        myCanvas = new HelloCanvas (Display.getDisplay (this));
       
        
    }
    
    
    /**
     * starts the game
     */
    public void startApp ()
        throws MIDletStateChangeException
    {
        // The thread is built once, so go() keeps a resumed startApp from starting a second loop.
        if (myGameThread == null)
            myGameThread = new GameThread (myCanvas);
        myCanvas.start ();
        myGameThread.go();      // Hier wird der Thread gestartet
        
        // The exit command is attached only after the canvas and game thread are running.
        myCanvas.addCommand(exitCommand);
        myCanvas.setCommandListener(this);
        
    }
    

    public void destroyApp (boolean unconditional)
        throws MIDletStateChangeException
    {
        myGameThread.interrupt ();
    }
    
    
    public void pauseApp ()
    {
    }
    
    

    
            
    HelloCanvas myCanvas;
    GameThread 	myGameThread;
    private Command exitCommand = new Command("Exit", Command.EXIT, 99);


		public void commandAction(Command c, Displayable s) {
			if (c == exitCommand) {
				try {
					// destroyApp is called by hand before notifyDestroyed, since the platform does
					// not call it after that.
					destroyApp (false);
					notifyDestroyed();
				} catch (MIDletStateChangeException e) {};
				
				
			}
			
		}
}

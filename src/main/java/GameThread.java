public class GameThread extends Thread
{
    HelloCanvas myJumpCanvas;      
    boolean 		myAlreadyStarted = false;       
    
    GameThread (HelloCanvas myJumpCanvas)
    {
        this.myJumpCanvas = myJumpCanvas;
    }

    
    void go ()
    {
        // Guards against a second start(), which a Thread refuses to do.
        if (!myAlreadyStarted)
        {
            myAlreadyStarted = true;
            start ();
        }
    }
    
    
    void pause ()
    {
    }
    
    static void requestStop ()
    {
    }
    

    
    
    public void run ()
    {
        // Runs for the life of the program; advance() alone sets the pace.
        while (true)
            myJumpCanvas.advance ();
    }
    
}

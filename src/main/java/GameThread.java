public class GameThread extends Thread
{
    HelloCanvas myCanvas;      
    boolean 		myAlreadyStarted = false;       
    
    GameThread (HelloCanvas myCanvas)
    {
        this.myCanvas = myCanvas;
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
        // Runs until the thread is interrupted at destroy; advance() alone sets the pace.
        while (!myCanvas.myStopped)
            myCanvas.advance ();
    }
    
}

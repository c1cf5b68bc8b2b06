/*
 * Draws an animated sprite on a full-screen canvas. The constructor sets a font shared by every
 * DaSprite and builds a sprite of 16x16 frames. start loads the sheet, keeps whether that worked
 * in myLoaded, and shows the canvas. Each call to advance moves to the next frame and position,
 * asks for a repaint and pauses. paint then draws either the sprite or an error message.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * the canvas the game draws on
 */
public class HelloCanvas extends Canvas
{
    Display 	myDisplay;
    DaSprite 	mySprite;
    boolean 	myLoaded = false;
    boolean 	myStopped = false;
    
    HelloCanvas (Display myDisplay)
    {
        this.myDisplay = myDisplay;
        // FONT is static, so this sets it for every DaSprite, not just mySprite.
        DaSprite.FONT = Font.getDefaultFont ();
        mySprite = new DaSprite (8, 16, 16);
    }
    
    
    void start ()
    {
        myLoaded = mySprite.SetSprite ("/sprite.png");
        myDisplay.setCurrent (this);
    }
    
    
    /**
     * one step of the game: next frame, next position, repaint, then a short sleep
     */
    void advance ()
    {
        // The frame index wraps back to 0 after the last frame.
        mySprite.SetFrame ((mySprite.i_frame + 1) % mySprite.i_anzahl);
        // x moves 2 pixels a step and wraps at the canvas width: on a 240-wide canvas, 238 becomes
        // 0. y centres the sprite: height 320 with size_y 16 gives 152.
        mySprite.SetXY ((mySprite.pos_x + 2) % getWidth (), (getHeight () - mySprite.size_y) / 2);
        repaint ();
        
        try
        {
            Thread.sleep (50);
        }
        catch (InterruptedException e)
        {
            // An interrupt during the pause is kept in myStopped instead of being passed on.
            myStopped = true;
        }
    }
    
    
    public void paint (Graphics g)
    {
        // Clearing the whole canvas first stops earlier frames from showing through.
        g.setColor (0x000000);
        g.fillRect (0, 0, getWidth (), getHeight ());
        
        if (myLoaded)
            mySprite.DrawSprite (g);
        else
            mySprite.errorMsg (g, "Sprite fehlt");
    }
}

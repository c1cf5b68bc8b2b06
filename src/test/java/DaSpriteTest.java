/*
 * Checks DaSprite and HelloCanvas drawing inside MicroEmulator's headless host, so lcdui images
 * work without a device. The tests cover cutting a tiled sheet into frames, loading a whole image
 * into one frame slot, and drawing the chosen frame at its position. They also check the canvas's
 * error path when no sheet was loaded. Results are read back one pixel at a time with pixel.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** tiles.png is 32x32 in 16x16 tiles: red, green on top, blue, yellow below. */
public class DaSpriteTest
{
    @BeforeClass
    public static void startHost ()
    {
        // Runs once before all tests, because Image and Graphics need a running host.
        Headless.main (new String[] {"--usesystemclassloader"});
    }

    static int pixel (Image im, int x, int y)
    {
        int[] rgb = new int[1];
        im.getRGB (rgb, 0, 1, x, y, 1, 1);
        // Masking off alpha lets the tests compare plain 0xRRGGBB values.
        return rgb[0] & 0xffffff;
    }

    @Test
    public void sheetIsCutRowByRow ()
    {
        DaSprite s = new DaSprite (4, 16, 16);
        assertTrue (s.SetSprite ("/tiles.png"));
        // Sampling each frame at its centre (8,8) in this colour order shows the tiles are taken
        // row by row: top-left, top-right, bottom-left, bottom-right.
        int[] colours = {0xff0000, 0x00ff00, 0x0000ff, 0xffff00};
        for (int i = 0; i < 4; i++)
            assertEquals (colours[i], pixel (s.im_bild[i], 8, 8));
        // Tiles 12 wide or 12 high are refused for this 32x32 sheet.
        assertFalse (new DaSprite (4, 12, 16).SetSprite ("/tiles.png"));
        assertFalse (new DaSprite (4, 16, 12).SetSprite ("/tiles.png"));
        assertFalse (s.SetSprite ("/none.png"));
    }

    @Test
    public void oneImageAFrame ()
    {
        DaSprite s = new DaSprite (2, 16, 16);
        // The indexed form puts the whole image in one slot, so slot 1 is 32 wide, not 16.
        assertTrue (s.SetSprite (1, "/tiles.png"));
        assertEquals (32, s.im_bild[1].getWidth ());
        // Index 2 is out of range for a 2-frame sprite.
        assertFalse (s.SetSprite (2, "/tiles.png"));
        assertFalse (s.SetSprite (0, "/none.png"));
    }

    @Test
    public void drawsTheChosenFrameAtItsPosition ()
    {
        DaSprite s = new DaSprite (4, 16, 16);
        s.SetSprite ("/tiles.png");
        s.SetXY (5, 7);
        assertTrue (s.SetFrame (2));
        // The refused call leaves frame 2 selected, which the blue pixel below confirms.
        assertFalse (s.SetFrame (4));
        Image im = Image.createImage (40, 40);
        s.DrawSprite (im.getGraphics ());
        assertEquals (0x0000ff, pixel (im, 5, 7));
        // A new mutable image starts white, so white just left of (5,7) puts the sprite's top-left
        // exactly there.
        assertEquals (0xffffff, pixel (im, 4, 7));
    }

    @Test
    public void canvasShowsAMissingSheetWithErrorMsg ()
    {
        // start is never called, so myLoaded stays false and paint takes the errorMsg path.
        HelloCanvas canvas = new HelloCanvas (Display.getDisplay (MIDletBridge.getCurrentMIDlet ()));
        Image im = Image.createImage (120, 120);
        canvas.paint (im.getGraphics ());
        // The error area is expected to end at (99,99), with the black background showing at
        // (100,100).
        assertEquals (0xffffff, pixel (im, 99, 99));
        assertEquals (0x000000, pixel (im, 100, 100));
        // Any red pixel in the top 20 rows of that area counts as the drawn message.
        boolean red = false;
        for (int x = 0; x < 100; x++)
            for (int y = 0; y < 20; y++)
                red |= pixel (im, x, y) == 0xff0000;
        assertTrue (red);
    }
}
